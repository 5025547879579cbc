package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a Play Billing internal class whose static field is read only to load it.
 */
public final class o_2 {
    public static int a;

    private o_2() {
    }
}
