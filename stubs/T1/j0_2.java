package T1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for play-services-measurement's worker (AAR-only): A() runs a task on its thread.
 */
public final class j0_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void A(Runnable task) {
        worker.execute(task);
    }
}
