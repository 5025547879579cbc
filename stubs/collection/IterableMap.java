package collection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx SafeIterableMap: entries in insertion order, and the live iterators.
 */
public final class IterableMap {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
    public final Map<Object, Boolean> iterators = new WeakHashMap<>();
}
