package tasks;

import executor.DefaultExecutor;

/**
 * Stand-in for play-services-tasks' TaskExecutors: defaultExecutor is MAIN_THREAD.
 */
public final class TaskExecutors {
    public static final DefaultExecutor defaultExecutor = new DefaultExecutor();

    private TaskExecutors() {
    }
}
