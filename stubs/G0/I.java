package G0;

import P0.o_2;

/**
 * Stand-in for androidx.work.WorkRequest.Builder (AAR-only): b is the WorkSpec being built, b() builds.
 */
public abstract class I {
    public final o_2 b;

    public I(Class workerClass) {
        this.b = new o_2(workerClass);
    }

    public final G_2 b() {
        return new G_2(this.b);
    }
}
