package com.google.android.gms.tasks;

import executor.DefaultExecutor;

/**
 * Stand-in for play-services-tasks' TaskExecutors: MAIN_THREAD runs tasks on the main thread.
 */
public final class TaskExecutors {
    public static final DefaultExecutor MAIN_THREAD = new DefaultExecutor();

    private TaskExecutors() {
    }
}
