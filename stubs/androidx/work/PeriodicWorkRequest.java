package androidx.work;

import androidx.work.impl.model.WorkSpec;

/**
 * Stand-in for androidx.work.PeriodicWorkRequest (AAR-only): its WorkSpec.
 */
public final class PeriodicWorkRequest {
    public final WorkSpec workSpec;

    public PeriodicWorkRequest(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }

    /**
     * Stand-in for PeriodicWorkRequest.Builder (R8-merged, kind 1 is the periodic builder, the only one the app
     * makes). The caller sets the interval on the WorkSpec itself.
     */
    public static final class Builder extends WorkRequest.Builder {
        public Builder(int kind, Class workerClass) {
            super(workerClass);
        }
    }
}
