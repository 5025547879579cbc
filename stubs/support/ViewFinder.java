package support;

import com.google.common.base.Preconditions;

/**
 * Stand-in for Guava's Preconditions.checkState as the shrunk code calls it, message first.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void checkState(String message, boolean ok) {
        Preconditions.checkState(ok, message);
    }
}
