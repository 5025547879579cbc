package s0;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidX RecyclerView's AsyncListDiffer (R8 name s0.c_2): it holds the list an adapter
 * shows and tells the adapter of changes. Callers (HelpFragment) inline submitList, so the fields keep
 * the R8 names and types: a the update callback, b the config with the background executor n, d the
 * list listeners, e the list, f its read-only view, g the newest submitted generation.
 */
public final class c_2 {
    public final UpdateCallback a;
    public final Config b = new Config();
    public final List<Object> d = new CopyOnWriteArrayList<>();
    public ArrayList e;
    public List f = Collections.emptyList();
    public int g;

    public c_2(RecyclerView.Adapter<?> adapter) {
        this.a = new UpdateCallback(adapter);
    }

    /** Stand-in for AdapterListUpdateCallback: passes list changes on to the adapter. */
    public static final class UpdateCallback {
        private final RecyclerView.Adapter<?> adapter;

        UpdateCallback(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        /** onInserted */
        public void g(int position, int count) {
            adapter.notifyItemRangeInserted(position, count);
        }

        /** onRemoved */
        public void onRemoved(int position, int count) {
            adapter.notifyItemRangeRemoved(position, count);
        }
    }

    /** Stand-in for AsyncDifferConfig: n is the background executor, main posts results back. */
    public static final class Config {
        private static final ExecutorService DIFF_EXECUTOR = Executors.newFixedThreadPool(2);

        public final Object n = DIFF_EXECUTOR;
        public final Handler main = new Handler(Looper.getMainLooper());
    }
}
