package T1;

import android.util.Log;

/**
 * Stand-in for play-services-measurement's log (AAR-only): `v` warnings, `A` verbose.
 */
public final class P_2 {
    /** One log level. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void c(String message) {
            Log.println(priority, "FA", message);
        }
    }

    public final Level v = new Level(Log.WARN);
    public final Level A = new Level(Log.VERBOSE);
}
