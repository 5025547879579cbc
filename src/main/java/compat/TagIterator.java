/*
 * Shares four public fields among three jobs: walking a MapBuilder, reading shorts from a
 * ByteBuffer kept in map, and storing a view tag under key index. When walking, index is the
 * cursor, lastIndex the last returned slot and expectedModCount a modCount snapshot. hasNext only
 * compares index with length, so skipInvalidEntries must first move index off negative slots.
 * remove needs lastIndex to have been set by an earlier step, not left at -1.
 */
package compat;

import android.os.Build;
import android.view.View;

import T1.C_2;

import collection.MapBuilder;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * The fields serve two uses: walking a MapBuilder, where map is the MapBuilder, and storing view tags, where
 * map holds a Class and lastIndex an SDK level.
 */
public abstract class TagIterator {
    public int index;
    public int lastIndex;
    public int expectedModCount;
    public Object map;

    /**
     * Creates C_2.n with argument 3 when it is still null, so later constructions reuse the same
     * object.
     */
    public TagIterator() {
        if (C_2.n == null) {
            C_2.n = new C_2(3);
        }
    }

    /**
     * Offsets are relative to lastIndex and bounded by expectedModCount: with lastIndex 10 and
     * expectedModCount 8, offset 4 reads the short at position 14, while offset 8 or more returns
     * 0.
     */
    public int readShort(int offset) {
        return offset < this.expectedModCount ? ((ByteBuffer) this.map).getShort(this.lastIndex + offset) : 0;
    }

    public void checkForComodification() {
        if (((MapBuilder) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipInvalidEntries() {
        while (true) {
            int index = this.index;
            MapBuilder map = (MapBuilder) this.map;
            // Stops at the end or at the first slot whose presenceArray value is non-negative.
            // Negative slots are skipped.
            if (index >= map.length || map.presenceArray[index] >= 0) {
                return;
            }
            index++;
            this.index = index;
        }
    }

    /**
     * At or above SDK level lastIndex the subclass stores the tag. Below it the tag lives under
     * view key index, and an accessibility delegate is installed first. That delegate reuses the
     * compat wrapper inside a DelegateAdapter, wraps any other delegate, or is a fresh wrapper.
     */
    public void setDelegateTag(View view, Object tag) {
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            setViewTag(view, tag);
        } else {
            Object currentTag;
            if (Build.VERSION.SDK_INT >= this.lastIndex) {
                currentTag = getViewTag(view);
            } else {
                currentTag = view.getTag(this.index);
                // A stored value that is not an instance of the Class in map counts as no tag.
                if (!((Class) this.map).isInstance(currentTag)) {
                    currentTag = null;
                }
            }
            if (shouldUpdateTag(currentTag, tag)) {
                // make sure the view carries a delegate before the tag is stored
                View.AccessibilityDelegate delegate = AccessibilityViews.getAccessibilityDelegate(view);
                DelegateWrapper delegateWrapper;
                if (delegate == null) {
                    delegateWrapper = null;
                } else if (delegate instanceof DelegateAdapter) {
                    delegateWrapper = ((DelegateAdapter) delegate).compat;
                } else {
                    delegateWrapper = new DelegateWrapper(delegate);
                }
                AccessibilityViews.setAccessibilityDelegate(view, delegateWrapper == null ? new DelegateWrapper() : delegateWrapper);
                view.setTag(this.index, tag);
                AccessibilityViews.notifyStateChanged(view, this.expectedModCount);
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((MapBuilder) this.map).length;
    }

    public void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        MapBuilder map = (MapBuilder) this.map;
        map.checkIsMutable();
        map.removeEntryAt(this.lastIndex);
        // Resetting lastIndex makes a second remove without a new element throw. Re-reading
        // modCount keeps this iterator's own removal from failing the next check.
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
    }

    public abstract Object getViewTag(View view);

    public abstract void setViewTag(View view, Object tag);

    public abstract boolean shouldUpdateTag(Object currentTag, Object tag);

    /**
     * Leaves every field at its default and skips the C_2.n setup.
     */
    public TagIterator(int kind) {}
}
