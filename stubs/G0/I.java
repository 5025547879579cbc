package G0;

import androidx.work.impl.model.WorkSpec;

/**
 * Stand-in for androidx.work.WorkRequest.Builder (AAR-only): b is the WorkSpec being built, b() builds.
 */
public abstract class I {
    public final WorkSpec b;

    public I(Class workerClass) {
        this.b = new WorkSpec(workerClass);
    }

    public final G_2 b() {
        return new G_2(this.b);
    }
}
