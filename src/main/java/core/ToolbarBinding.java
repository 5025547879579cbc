/*
 * Holds a root layout and four untyped slots, filled by the constructor and never changed
 * afterward.
 */
package core;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a screen with four views besides its root. Each screen puts its own views in the
 * slots, in its own order, and reads them back with casts.
 */
public final class ToolbarBinding {
    public final ConstraintLayout root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * A slot's meaning comes only from argument order, so a caller that swaps two views gets a
     * ClassCastException when it casts them back.
     */
    public ToolbarBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
