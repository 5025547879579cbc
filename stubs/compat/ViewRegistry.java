package compat;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ViewCompat (AAR-only), only its per-view map, which AppHelper reads and leaves unused.
 */
public final class ViewRegistry {
    public static WeakHashMap viewMap;

    private ViewRegistry() {
    }
}
