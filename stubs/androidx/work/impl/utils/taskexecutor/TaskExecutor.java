package androidx.work.impl.utils.taskexecutor;

import executor.DefaultExecutor;

/**
 * Stand-in for WorkManager's TaskExecutor (WorkManagerTaskExecutor; AAR-only), only its main-thread executor.
 */
public final class TaskExecutor {
    public final DefaultExecutor mainThreadExecutor = new DefaultExecutor();
}
