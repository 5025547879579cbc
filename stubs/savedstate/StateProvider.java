package savedstate;

import android.os.Bundle;

/**
 * Stand-in for androidx SavedStateRegistry.SavedStateProvider.
 */
public interface StateProvider {
    Bundle saveState();
}
