package savedstate;

import androidx.lifecycle.s_2;

/**
 * Stand-in for androidx SavedStateRegistryOwner.
 */
public interface StateOwner extends s_2 {
}
