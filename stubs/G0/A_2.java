package G0;

/**
 * Stand-in for androidx.work.PeriodicWorkRequest.Builder (AAR-only; R8-merged, kind 1 is the periodic builder, the
 * only one the app makes). The caller sets the interval on the WorkSpec itself.
 */
public final class A_2 extends I {
    public A_2(int kind, Class workerClass) {
        super(workerClass);
    }
}
