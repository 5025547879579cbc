/*
 * Wraps a plain Runnable as a TimedTask so that it carries a submission time and traits through
 * the work queues. Calling run simply runs the wrapped runnable.
 */
package dispatch;

import coroutines.DebugStrings;

import scheduling.TaskTraits;

public final class RunnableTask extends TimedTask {

    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, TaskTraits taskContext) {
        super(submissionTime, taskContext);
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        // Debug text lists the runnable's simple class name, the hex string from DebugStrings, the
        // submission time and the traits, for example Task[Foo@1a2b, 500, traits].
        return "Task[" + this.runnable.getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this.runnable) + ", " + this.submissionTime + ", " + this.taskContext + "]";
    }
}
