/*
 * Base runnable that holds a submission time and the traits that queues read to pick out blocking
 * tasks.
 */
package dispatch;

import scheduling.TaskTraits;

public abstract class TimedTask implements Runnable {
    public long submissionTime;
    public TaskTraits taskContext;

    public TimedTask(long submissionTime, TaskTraits taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
