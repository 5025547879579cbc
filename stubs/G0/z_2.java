package G0;

import android.util.Log;

/**
 * Stand-in for androidx.work.Logger (WorkManager's LogcatLogger; work-runtime is AAR-only): messages at or above
 * logLevel go to android.util.Log. Also called core.WorkLogger.
 */
public class z_2 {
    private static z_2 instance;

    /** The lowest android.util.Log level that is logged; WorkManager's default is INFO. */
    public int logLevel = Log.INFO;

    public static synchronized z_2 d() {
        if (instance == null) {
            instance = new z_2();
        }
        return instance;
    }

    /** "WM-" + tag, the tag cut to 20 characters so the whole fits Log's 23. */
    public static String f(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }

    public void a(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void g(String tag, String message) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void c(String tag, String message, Throwable throwable) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
