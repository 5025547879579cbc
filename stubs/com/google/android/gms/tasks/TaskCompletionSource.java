package com.google.android.gms.tasks;

/**
 * Stand-in for play-services-tasks' TaskCompletionSource: completing it completes task and runs
 * the task's queued listeners. setResult and setException throw on a task already complete.
 */
public final class TaskCompletionSource {
    /**
     * The task is a public field here; the library exposes it through getTask().
     */
    public final Task task = new Task();

    public void setResult(Object result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
