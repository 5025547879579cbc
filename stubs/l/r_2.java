package l;

/**
 * Stand-in for androidx SavedStateRegistry (AAR): f(key, provider) is registerSavedStateProvider; no state is
 * saved through it, so it does nothing.
 */
public final class r_2 {
    public void f(String key, Object provider) {
    }
}
