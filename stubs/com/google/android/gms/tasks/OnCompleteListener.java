package com.google.android.gms.tasks;

/**
 * Stand-in for play-services-tasks' OnCompleteListener: it gets the finished task.
 */
public interface OnCompleteListener {
    void onComplete(Task task);
}
