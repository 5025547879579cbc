package L0;

/**
 * Stand-in for androidx.work's NetworkState (AAR-only): a value compared by ConstraintTracker.setState.
 */
public final class i {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public i(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.a = connected;
        this.b = validated;
        this.c = metered;
        this.d = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i)) {
            return false;
        }
        i state = (i) other;
        return a == state.a && b == state.b && c == state.c && d == state.d;
    }

    @Override
    public int hashCode() {
        return (a ? 8 : 0) | (b ? 4 : 0) | (c ? 2 : 0) | (d ? 1 : 0);
    }
}
