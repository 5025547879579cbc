package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement internal class, built with one int (app.config2.Defaults
 * builds its DEFAULT_CONFIG with 8).
 */
public final class J1_2 {
    public final int a;

    public J1_2(int a) {
        this.a = a;
    }
}
