package androidx.fragment.app;

import activity.HostActivity;

/**
 * Stand-in for androidx FragmentHostCallback (AAR), a fragment's host while attached.
 */
public final class FragmentHostCallback {
    public final HostActivity activity;

    public FragmentHostCallback(HostActivity activity) {
        this.activity = activity;
    }
}
