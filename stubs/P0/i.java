package P0;

import executor.DefaultExecutor;

/**
 * Stand-in for WorkManager's TaskExecutor (WorkManagerTaskExecutor; AAR-only), only its main-thread executor `p`.
 */
public final class i {
    public final DefaultExecutor p = new DefaultExecutor();
}
