package savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.savedstate's Recreator, the lifecycle observer that the saved-state
 * controller adds for its owner; kind selects among the merged observers.
 */
public final class Restarter {
    public final int kind;
    public final LifecycleOwner owner;

    public Restarter(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
