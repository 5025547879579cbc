package fragmentsupport;

import androidx.activity.result.ActivityResultCallback;

/**
 * Stand-in for the ActivityResultCallback that HomeActivity registers for its notification permission
 * request (kind 2): it ignores the answer.
 */
public final class NotificationPermissionCallback implements ActivityResultCallback {
    public final int kind;

    public NotificationPermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
