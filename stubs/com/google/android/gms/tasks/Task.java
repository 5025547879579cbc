package com.google.android.gms.tasks;

import app.call.DescriptorPool;

/**
 * Stand-in for play-services-tasks' Task and its implementation (zzw): completes once, with a result or an
 * exception; listeners is its listener queue, drained by flushListeners once it is complete.
 */
public final class Task {
    private final Object lock = new Object();
    public final DescriptorPool listeners = new DescriptorPool();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** Throws IllegalStateException before completion and wraps the exception of a failed task. */
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A plain RuntimeException here, where play-services-tasks throws its subclass
                // RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    boolean complete(Object value, Exception failure) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
        }
        listeners.drain(this);
        return true;
    }

    public void flushListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.drain(this);
    }
}
