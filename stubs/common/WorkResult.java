package common;

/**
 * Stand-in for androidx.work's ListenableWorker.Result.success() (AAR-only), what a Worker's c() returns.
 */
public final class WorkResult {
}
