package androidx.savedstate;

/**
 * Stand-in for androidx SavedStateRegistryController (AAR).
 */
public final class SavedStateRegistryController {
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
}
