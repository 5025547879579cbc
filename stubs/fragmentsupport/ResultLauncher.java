package fragmentsupport;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ActivityResultLauncher that androidx Fragment.registerForActivityResult returns (AAR): it
 * launches through the launcher registered in ref.
 */
public final class ResultLauncher {
    private final AtomicReference ref;

    public ResultLauncher(AtomicReference ref) {
        this.ref = ref;
    }

    public void launch(Intent input) {
        ActivityResultLauncher launcher = (ActivityResultLauncher) ref.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input);
    }
}
