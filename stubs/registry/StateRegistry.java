package registry;

import collection.IterableMap;

/**
 * Stand-in for androidx SavedStateRegistry: providers maps keys to savedstate.StateProvider.
 */
public final class StateRegistry {
    public boolean attached;
    public boolean restored;
    public Object restoredState;
    public final Object providers = new IterableMap();
}
