package tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-tasks' OnComplete wrapper (zzh): it hands the finished task to its
 * listener on its executor.
 */
public final class CompletionListener implements TaskListener {
    private final Executor executor;
    private final OnComplete listener;

    public CompletionListener(Executor executor, OnComplete listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final TaskImpl task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
