package androidx.work;

import android.util.Log;

/**
 * Stand-in for androidx.work.Logger (WorkManager's LogcatLogger; work-runtime is AAR-only): messages at or above
 * logLevel go to android.util.Log.
 */
public class Logger {
    private static Logger instance;

    /** The lowest android.util.Log level that is logged; WorkManager's default is INFO. */
    public int logLevel = Log.INFO;

    public static synchronized Logger get() {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    /** "WM-" + tag, the tag cut to 20 characters so the whole fits Log's 23. */
    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }

    public void debug(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
