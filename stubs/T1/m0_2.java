package T1;

/**
 * Stand-in for play-services-measurement's measurement service object (AAR-only), only the members the
 * "TRIGGERS_AVAILABLE" receiver reads: log `u`, worker `v`, flags `s`, and i() that checks a part was set up.
 * Nothing in the app registers that receiver.
 */
public final class m0_2 {
    /** Flag lookup of the measurement config. */
    public static final class Flags {
        /** Whether the flag is on; the stand-in has no config, so none is. */
        public boolean C(String app, Object flag) {
            return false;
        }
    }

    public final P_2 u = new P_2();
    public final j0_2 v = new j0_2();
    public final Flags s = new Flags();

    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
