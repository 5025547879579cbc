package androidx.work;

import android.content.Context;

/**
 * Stand-in for androidx.work.Worker (work-runtime is AAR-only): WorkManagerImpl builds it with (application context,
 * WorkerParameters) and calls doWork() on a background thread.
 */
public abstract class Worker extends ListenableWorker {
    private final Context appContext;

    /**
     * workerParams is dropped; androidx keeps it for getId, getInputData and getTags.
     */
    public Worker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return this.appContext;
    }

    public abstract Result doWork();
}
