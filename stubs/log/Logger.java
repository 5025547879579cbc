package log;

/**
 * Stand-in for the logging library (Timber-style static calls). The call sites lost their arguments when the app was
 * built, so there is nothing left to log: each call does nothing.
 */
public final class Logger {
    private Logger() {
    }

    public static void info() {
    }

    public static void debug() {
    }

    public static void error() {
    }
}
