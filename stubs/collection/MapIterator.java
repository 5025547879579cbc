package collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for androidx SafeIterableMap.IteratorWithAdditions: walks a snapshot of the entries.
 */
public final class MapIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> it;

    public MapIterator(IterableMap map) {
        // Entries added after this are missed, unlike SafeIterableMap's iterators.
        it = new ArrayList<>(map.entries.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return it.next();
    }
}
