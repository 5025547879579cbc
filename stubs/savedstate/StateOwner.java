package savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx SavedStateRegistryOwner.
 */
public interface StateOwner extends LifecycleOwner {
}
