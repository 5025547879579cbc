package s4;

/**
 * Stand-in for kotlin.collections.builders.MapBuilder (internal to kotlin-stdlib), only what TagIterator walks:
 * slots 0..r-1, a slot with o[slot] < 0 is empty, t counts changes.
 */
public final class f_2 {
    public int t;
    public int r;
    public int[] o = new int[0];

    /** checkIsMutable: nothing freezes this map, so it always is. */
    public void c() {
    }

    /** Empties slot index. */
    public void k(int index) {
        this.o[index] = -1;
        this.t++;
    }
}
