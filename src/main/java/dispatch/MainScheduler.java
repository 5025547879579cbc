/*
 * Creates the one shared scheduler; its WorkerPool has one thread per processor, with a minimum of
 * two.
 */
package dispatch;

/**
 * The default coroutine scheduler singleton (kotlinx DefaultScheduler), owning one WorkerPool.
 */
public final class MainScheduler extends ScheduledDispatcher {
    public static final MainScheduler INSTANCE = new MainScheduler();

    private MainScheduler() {
        this.scheduler = new WorkerPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    }
}
