package observer;

import registry.StateRegistry;

/**
 * Stand-in for the lifecycle observer that androidx SavedStateRegistry.performAttach adds; kind
 * selects among the merged observers.
 */
public final class RegistryObserver {
    public final int kind;
    public final StateRegistry registry;

    public RegistryObserver(int kind, StateRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }
}
