package G0;

import P0.o_2;

/**
 * Stand-in for androidx.work.PeriodicWorkRequest (AAR-only): its WorkSpec.
 */
public final class G_2 {
    public final o_2 a;

    public G_2(o_2 workSpec) {
        this.a = workSpec;
    }
}
