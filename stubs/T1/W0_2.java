package T1;

import java.util.ArrayList;
import java.util.Collections;

import s0.c_2;

/**
 * Stand-in for AsyncListDiffer's background diff task (R8 name T1.W0_2). It replaces the whole list:
 * back on the main thread, unless a newer list was submitted meanwhile, the old items are reported
 * removed and the new ones inserted.
 */
public final class W0_2 implements Runnable {
    private final c_2 differ;
    private final ArrayList oldList;
    private final ArrayList newList;
    private final int generation;

    public W0_2(c_2 differ, ArrayList oldList, ArrayList newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        differ.b.main.post(() -> {
            if (differ.g != generation) {
                return;
            }
            differ.e = newList;
            differ.f = Collections.unmodifiableList(newList);
            differ.a.onRemoved(0, oldList.size());
            differ.a.g(0, newList.size());
        });
    }
}
