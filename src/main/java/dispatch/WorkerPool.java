/*
 * Runs each submitted block on a fixed pool of daemon threads. Every block is wrapped in a
 * RunnableTask that records its submission time and traits. submitDefault fills in the traits, and
 * submit hands the task to a single shared executor queue, so tasks start in the order they were
 * submitted.
 */
package dispatch;

import scheduling.TaskTraits;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The coroutine scheduler's pool (kotlinx CoroutineScheduler): each block runs as a RunnableTask on one of a few
 * daemon threads sharing one queue.
 */
public final class WorkerPool {
    private final ExecutorService threads;

    public WorkerPool(int size) {
        this.threads = Executors.newFixedThreadPool(size, runnable -> {
            // All workers share one name. Because they are daemon threads, they do not keep the
            // JVM running once every other thread has ended.
            Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
            thread.setDaemon(true);
            return thread;
        });
    }

    // tailDispatch only orders a worker's own queue in kotlinx; the one shared queue keeps submission order anyway.
    public final void submit(Runnable block, TaskTraits traits, boolean tailDispatch) {
        // System.nanoTime() marks when the task was queued; only differences between such values
        // are meaningful.
        this.threads.execute(new RunnableTask(block, System.nanoTime(), traits));
    }

    // Mask bit 2: traits left out (non-blocking); bit 4: tailDispatch left out (false).
    public static void submitDefault(WorkerPool pool, Runnable block, boolean tailDispatch, int mask) {
        // For example, mask 4 with tailDispatch true passes false, while mask 0 keeps true.
        pool.submit(block, Tasks.NON_BLOCKING_TRAITS, (mask & 4) == 0 && tailDispatch);
    }
}
