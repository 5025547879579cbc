package binding;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for play-services' tracker of pending results (zaad): pending maps each task completion
 * still running to its flag. Not the layouts.ToolbarBinding view binding.
 */
public final class ToolbarBinding {
    public final Map<Object, Boolean> pending = Collections.synchronizedMap(new WeakHashMap<>());
}
