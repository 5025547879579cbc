/*
 * Exposes one shared J1_2 instance, built with the argument 8 when the class loads, as a default.
 */
package app.config2;

import com.google.android.gms.internal.measurement.J1_2;

public abstract class Defaults {
    public static final J1_2 DEFAULT_CONFIG = new J1_2(8);
}
