package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for AsyncListDiffer's background diff task. It replaces the whole list:
 * back on the main thread, unless a newer list was submitted meanwhile, the old items are reported
 * removed and the new ones inserted.
 */
public final class AsyncListDifferTask implements Runnable {
    private final AsyncListDiffer differ;
    private final ArrayList oldList;
    private final ArrayList newList;
    private final int generation;

    public AsyncListDifferTask(AsyncListDiffer differ, ArrayList oldList, ArrayList newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        // No DiffUtil pass runs here; androidx computes the item-by-item difference on the
        // background thread before posting.
        differ.mConfig.main.post(() -> {
            if (differ.mMaxScheduledGeneration != generation) {
                return;
            }
            differ.mList = newList;
            differ.mReadOnlyList = Collections.unmodifiableList(newList);
            differ.mUpdateCallback.onRemoved(0, oldList.size());
            differ.mUpdateCallback.onInserted(0, newList.size());
        });
    }
}
