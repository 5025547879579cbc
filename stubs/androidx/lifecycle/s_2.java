package androidx.lifecycle;

/**
 * Stand-in for androidx LifecycleOwner: f() is getLifecycle().
 */
public interface s_2 {
    u_2 f();
}
