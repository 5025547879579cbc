package H0;

import java.util.List;

/**
 * Stand-in for WorkManager's WorkContinuationImpl (AAR-only): unique work under a name; H() enqueues it.
 */
public final class q_2 {
    public final u_2 a;
    public final String b;
    public final int c;
    public final List d;

    public q_2(u_2 workManager, String name, int existingWorkPolicy, List requests) {
        this.a = workManager;
        this.b = name;
        this.c = existingWorkPolicy;
        this.d = requests;
    }

    public final void H() {
        this.a.enqueueUniquePeriodic(this.b, this.c, this.d);
    }
}
