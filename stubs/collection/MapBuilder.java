package collection;

/**
 * Stand-in for kotlin.collections.builders.MapBuilder (internal to kotlin-stdlib), only what TagIterator walks:
 * slots 0..length-1, a slot with presenceArray[slot] < 0 is empty, modCount counts changes.
 */
public final class MapBuilder {
    public int modCount;
    public int length;
    public int[] presenceArray = new int[0];

    /** Nothing freezes this map, so it always is mutable. */
    public void checkIsMutable() {
    }

    /** Empties slot index. */
    public void removeEntryAt(int index) {
        this.presenceArray[index] = -1;
        this.modCount++;
    }
}
