/*
 * Runs one action when a Play services Task completes, chosen by the kind it was built with and
 * applied to the stored target. Kind 9 treats the target as a HomeActivity and the result as a
 * String token.
 */
package com.evreno.free.unlimited.proxy.ui.activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's merged completion listeners; the kind picks which one runs. HomeActivity uses kind 9, the push token.
 */
public final class PushTokenListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public PushTokenListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            // Any other kind falls through the switch and does nothing; a failed token task is
            // also ignored, so no registration is attempted.
            case 9:
                // The push token is ready: HomeActivity registers it with the backend
                if (task.isSuccessful()) {
                    ((HomeActivity) this.target).registerPushToken((String) task.getResult());
                }
                return;
        }
    }
}
