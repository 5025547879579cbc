package b0;

import androidx.activity.result.ActivityResultCallback;

/**
 * Stand-in for the obfuscated ActivityResultCallback that HomeActivity registers for its notification permission
 * request (kind 2): it ignores the answer.
 */
public final class G_2 implements ActivityResultCallback {
    public final int kind;

    public G_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
