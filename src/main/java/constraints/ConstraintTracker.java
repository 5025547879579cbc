/*
 * Holds one constraint value under a lock and tells listeners about each change through the task
 * executor's main-thread executor. Subclasses supply reading the value and starting and stopping
 * tracking. setState is where a new value is compared, stored and dispatched.
 */
package constraints;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintTracker {
    public final Context appContext;
    public Object state;
    public final TaskExecutor taskExecutor;
    public final Object lock;
    public final LinkedHashSet listeners;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskExecutor, "taskExecutor");
        this.taskExecutor = taskExecutor;
        Context applicationContext = context.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            // An equal value returns with no notification. A null current state skips the
            // comparison, so the first value always notifies. A null after a non-null value counts
            // as a change because equals(null) is false.
            Object current = this.state;
            if (current != null) {
                if (current != null) {
                    if (current.equals(newState)) {
                        return;
                    }
                }
            }
            this.state = newState;
            // Listeners are copied under the lock, so adding or removing one while the dispatch
            // runs does not change this round.
            final List list = kotlin.collections.CollectionsKt.toList(this.listeners);
            // listeners are notified from a snapshot on the task executor
            this.taskExecutor.mainThreadExecutor.execute(new E.k_2(list, 7, this));
        }
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
