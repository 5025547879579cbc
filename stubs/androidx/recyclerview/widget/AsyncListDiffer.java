package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidX RecyclerView's AsyncListDiffer: it holds the list an adapter shows and tells the
 * adapter of changes. Callers (HelpFragment) inline submitList, so the fields are public: mUpdateCallback,
 * mConfig with its background executor, mListeners the list listeners, mList the list, mReadOnlyList its
 * read-only view, mMaxScheduledGeneration the newest submitted generation.
 */
public final class AsyncListDiffer {
    public final AdapterListUpdateCallback mUpdateCallback;
    public final AsyncDifferConfig mConfig = new AsyncDifferConfig();
    public final List<Object> mListeners = new CopyOnWriteArrayList<>();
    public ArrayList mList;
    public List mReadOnlyList = Collections.emptyList();
    public int mMaxScheduledGeneration;

    public AsyncListDiffer(RecyclerView.Adapter<?> adapter) {
        this.mUpdateCallback = new AdapterListUpdateCallback(adapter);
    }

    /**
     * The loop over the list listeners, which the app never registers: reached only with a listener
     * present, which cannot be called here.
     */
    public static RuntimeException unexpectedListener(Iterator it) {
        return new IllegalStateException("Unexpected list listener: " + it.next());
    }

    /** Stand-in for AdapterListUpdateCallback: passes list changes on to the adapter. */
    public static final class AdapterListUpdateCallback {
        private final RecyclerView.Adapter<?> adapter;

        AdapterListUpdateCallback(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void onInserted(int position, int count) {
            adapter.notifyItemRangeInserted(position, count);
        }

        /** onRemoved */
        public void onRemoved(int position, int count) {
            adapter.notifyItemRangeRemoved(position, count);
        }
    }

    /** Stand-in for AsyncDifferConfig: the background executor, and main, which posts results back. */
    public static final class AsyncDifferConfig {
        private static final ExecutorService DIFF_EXECUTOR = Executors.newFixedThreadPool(2);

        public final Object backgroundThreadExecutor = DIFF_EXECUTOR;
        public final Handler main = new Handler(Looper.getMainLooper());
    }
}
