package com.google.android.gms.tasks;

/**
 * Stand-in for play-services-tasks' internal listener (zzq) that a task's listener queue calls once
 * the task is complete.
 */
public interface TaskListener {
    void onComplete(Task task);
}
