package androidx.work;

/**
 * Stand-in for androidx.work.ListenableWorker (AAR-only), only its Result: a Result stands for
 * ListenableWorker.Result.success(), what a Worker's doWork() returns.
 */
public abstract class ListenableWorker {
    public static final class Result {
    }
}
