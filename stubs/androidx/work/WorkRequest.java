package androidx.work;

import androidx.work.impl.model.WorkSpec;

/**
 * Stand-in for androidx.work.WorkRequest (AAR-only), only its Builder: workSpec is the WorkSpec being built, build()
 * builds.
 */
public abstract class WorkRequest {
    public abstract static class Builder {
        public final WorkSpec workSpec;

        public Builder(Class workerClass) {
            this.workSpec = new WorkSpec(workerClass);
        }

        public final PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(this.workSpec);
        }
    }
}
