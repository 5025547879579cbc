package androidx.work;

import android.content.Context;

import common.WorkResult;

/**
 * Stand-in for androidx.work.Worker (work-runtime is AAR-only): H0.u_2 builds it with (application context,
 * WorkerParameters) and calls c() (doWork) on a background thread.
 */
public abstract class Worker {
    private final Context appContext;

    public Worker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return this.appContext;
    }

    public abstract WorkResult c();
}
