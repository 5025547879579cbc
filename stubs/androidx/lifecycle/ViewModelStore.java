package androidx.lifecycle;

import java.util.HashMap;

/**
 * Stand-in for androidx ViewModelStore (AAR): the view models of one owner, by key.
 */
public final class ViewModelStore {
    private final HashMap<String, ViewModel> map = new HashMap<>();

    public ViewModel get(String key) {
        return map.get(key);
    }

    public void put(String key, ViewModel viewModel) {
        // A replaced model is dropped quietly; androidx calls onCleared on it.
        map.put(key, viewModel);
    }
}
