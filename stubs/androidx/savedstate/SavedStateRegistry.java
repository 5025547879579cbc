package androidx.savedstate;

/**
 * Stand-in for androidx SavedStateRegistry (AAR): no state is saved through it, so registerSavedStateProvider does
 * nothing.
 */
public final class SavedStateRegistry {
    public void registerSavedStateProvider(String key, Object provider) {
    }
}
