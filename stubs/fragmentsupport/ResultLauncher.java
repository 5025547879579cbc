package fragmentsupport;

import android.content.Intent;

import d.f_2;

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
        f_2 launcher = (f_2) ref.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.a(input);
    }
}
