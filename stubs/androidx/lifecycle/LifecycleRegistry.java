package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx LifecycleRegistry: state is the current state.
 */
public class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final List<Object> observers = new ArrayList<>();

    /**
     * Observers are only stored and never called; androidx calls them on every state change.
     */
    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
