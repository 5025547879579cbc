package androidx.work.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import constraints.ConstraintListener;
import constraints.ConstraintTag;
import constraints.NetworkTracker;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for WorkManager's WorkManagerImpl (work-runtime is AAR-only), for unique periodic work. A work's worker
 * runs on a thread of its own as soon as its network constraint holds (state from a constraints.NetworkTracker),
 * and is due again one interval (intervalDuration) after each run, counted on the main looper. A name already
 * enqueued keeps its work: policy KEEP, the only one the app uses.
 */
public final class WorkManagerImpl implements ConstraintListener {
    private static final String TAG = Logger.tagWithPrefix("WorkManagerImpl");
    private static WorkManagerImpl instance;

    private final Context appContext;
    private final NetworkTracker networkTracker;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, Work> works = new HashMap<>();

    private WorkManagerImpl(Context appContext) {
        this.appContext = appContext;
        this.networkTracker = new NetworkTracker(appContext, new TaskExecutor());
        // ConstraintTracker.addListener, which the first commit lacks: the first listener reads the state and
        // starts tracking.
        synchronized (this.networkTracker.lock) {
            this.networkTracker.listeners.add(this);
            this.networkTracker.state = this.networkTracker.readState();
            Logger.get().debug(ConstraintTag.TAG, "NetworkTracker: initial state = " + this.networkTracker.state);
            this.networkTracker.startTracking();
        }
    }

    /** One instance per application; a new application (each Robolectric test has one) gets a new one. */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new WorkManagerImpl(appContext);
        }
        return instance;
    }

    /**
     * existingWorkPolicy is ignored: a name already enqueued always keeps its work, unlike
     * WorkManager, where REPLACE cancels the old work and enqueues the new request.
     */
    synchronized void enqueueUniquePeriodic(String name, int existingWorkPolicy, List requests) {
        if (this.works.containsKey(name)) {
            Logger.get().debug(TAG, "Keeping the work already enqueued as " + name);
            return;
        }
        // Unique periodic work is a single request.
        Work work = new Work(name, ((PeriodicWorkRequest) requests.get(0)).workSpec);
        this.works.put(name, work);
        tryRun(work);
    }

    @Override
    public synchronized void onConstraintChanged(Object state) {
        for (Work work : this.works.values()) {
            tryRun(work);
        }
    }

    /**
     * Waits up to timeoutMillis for the first run of the work enqueued as name to end; false if it has not.
     * For tests.
     */
    public boolean awaitFirstRun(String name, long timeoutMillis) throws InterruptedException {
        Work work;
        synchronized (this) {
            work = this.works.get(name);
        }
        return work != null && work.firstRun.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    private void tryRun(Work work) {
        if (!work.due || !constraintsMet(work.spec)) {
            return;
        }
        work.due = false;
        new Thread(work, "WM-" + work.name).start();
    }

    private boolean constraintsMet(WorkSpec spec) {
        // Only the network type is checked here, while WorkManager also honours charging, battery,
        // storage and idle constraints.
        if (spec.constraints == null || spec.constraints.networkType == 0) {
            return true;
        }
        NetworkState state = (NetworkState) this.networkTracker.state;
        return state != null && state.isConnected;
    }

    private final class Work implements Runnable {
        final String name;
        final WorkSpec spec;
        final CountDownLatch firstRun = new CountDownLatch(1);
        boolean due = true;

        Work(String name, WorkSpec spec) {
            this.name = name;
            this.spec = spec;
        }

        @Override
        public void run() {
            try {
                Worker worker = (Worker) this.spec.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, new WorkerParameters());
                worker.doWork();
                Logger.get().debug(TAG, "Worker result for " + this.name);
            } catch (Exception e) {
                Logger.get().error(TAG, "Work " + this.name + " failed", e);
            }
            this.firstRun.countDown();
            // Every run is due again one full interval later, whatever doWork returned, and
            // flexDuration is ignored. WorkManager, unlike this stub, delays a Result.retry() by
            // its backoff policy and runs periodic work within the flex window.
            mainHandler.postDelayed(() -> {
                synchronized (WorkManagerImpl.this) {
                    this.due = true;
                    tryRun(this);
                }
            }, this.spec.intervalDuration);
        }
    }
}
