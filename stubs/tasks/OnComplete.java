package tasks;

/**
 * Stand-in for play-services-tasks' OnCompleteListener: it gets the finished task.
 */
public interface OnComplete {
    void onComplete(TaskImpl task);
}
