package G0;

import androidx.work.impl.model.WorkSpec;

/**
 * Stand-in for androidx.work.PeriodicWorkRequest (AAR-only): its WorkSpec.
 */
public final class G_2 {
    public final WorkSpec a;

    public G_2(WorkSpec workSpec) {
        this.a = workSpec;
    }
}
