package b0;

import activity.HostActivity;

/**
 * Stand-in for androidx FragmentHostCallback (AAR), a fragment's host while attached: t is its activity.
 */
public final class x_2 {
    public final HostActivity t;

    public x_2(HostActivity activity) {
        this.t = activity;
    }
}
