package savedstate;

import androidx.lifecycle.s_2;

/**
 * Stand-in for androidx.savedstate's Recreator, the lifecycle observer that the saved-state
 * controller adds for its owner; kind selects among the merged observers.
 */
public final class Restarter {
    public final int kind;
    public final s_2 owner;

    public Restarter(int kind, s_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
