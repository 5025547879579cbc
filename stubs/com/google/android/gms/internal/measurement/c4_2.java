package com.google.android.gms.internal.measurement;

/**
 * Stand-in for play-services-measurement's flag warm-up (AAR-only); with no flags there is nothing to warm.
 */
public final class c4_2 {
    private c4_2() {
    }

    public static void a() {
    }
}
