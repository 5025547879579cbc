package B1;

/**
 * Stand-in for play-services-measurement's merged task Runnable (AAR-only): `kind` picks the job, `n` its target.
 * The stand-in has no measurement jobs, so run() does nothing.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public Object n;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
