/*
 * A single method receives the tracker's new state as an untyped Object, which the listener casts
 * to what it expects.
 */
package constraints;

/**
 * What a ConstraintTracker's listeners are: told the tracker's state on the main thread after each change.
 */
public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
