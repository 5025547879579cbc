package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-tasks' OnCompleteListener wrapper (zzh): it hands the finished task to its
 * listener on its executor.
 */
public final class CompletionListener implements TaskListener {
    private final Executor executor;
    private final OnCompleteListener listener;

    public CompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
