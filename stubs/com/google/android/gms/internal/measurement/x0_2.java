package com.google.android.gms.internal.measurement;

/**
 * Stand-in for x0_2, a class of static helpers that R8 outlined from the app's code into play-services-measurement.
 */
public final class x0_2 {
    private x0_2() {
    }

    /** (a * b + c) * d, the step of a generated hashCode. */
    public static int e(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }

    /** A StringBuilder holding a, b and c. */
    public static StringBuilder j(String a, String b, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }
}
