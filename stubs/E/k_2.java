package E;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import constraints.ConstraintListener;
import constraints.ConstraintTracker;

import java.util.List;

/**
 * Stand-in for an R8-merged lambda class: one Runnable whose kind picks the job.
 */
public final class k_2 implements Runnable {
    public final Object a;
    public final int kind;
    public final Object b;

    public k_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                // ConstraintTracker.setState: the listener snapshot a hears the tracker b's state as it is now
                for (Object listener : (List) this.a) {
                    ((ConstraintListener) listener).onConstraintChanged(((ConstraintTracker) this.b).state);
                }
                return;
            case 14:
                // FirebaseMessaging.getToken: the messaging instance a fetches the token for the task source b
                try {
                    ((TaskCompletionSource) this.b).setResult(((FirebaseMessaging) this.a).blockingGetToken());
                } catch (Exception e) {
                    ((TaskCompletionSource) this.b).setException(e);
                }
                return;
        }
    }
}
