package androidx.lifecycle;

/**
 * Stand-in for androidx Lifecycle, only for its State.
 */
public abstract class Lifecycle {
    /** Lifecycle.State, in its order. */
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }
}
