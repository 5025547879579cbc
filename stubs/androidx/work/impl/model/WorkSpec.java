package androidx.work.impl.model;

import androidx.work.Constraints;
import androidx.work.Logger;

/**
 * Stand-in for WorkManager's WorkSpec (AAR-only): the worker class, interval and flex durations in ms, constraints.
 */
public final class WorkSpec {
    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public final Class workerClass;
    /**
     * There is no 15-minute floor here, unlike WorkManager's setPeriodic.
     */
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints;

    public WorkSpec(Class workerClass) {
        this.workerClass = workerClass;
    }
}
