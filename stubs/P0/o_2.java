package P0;

import androidx.work.Logger;

/**
 * Stand-in for WorkManager's WorkSpec (AAR-only): the worker class, interval h_2 and flex i in ms, constraints j.
 */
public final class o_2 {
    public static final String y = Logger.tagWithPrefix("WorkSpec");

    public final Class workerClass;
    public long h_2;
    public long i;
    public G0.d_2 j;

    public o_2(Class workerClass) {
        this.workerClass = workerClass;
    }
}
