package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx LifecycleRegistry: f is the current state, a(observer) is addObserver.
 */
public class u_2 {
    public Object f = n_2.INITIALIZED;
    private final List<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }
}
