package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (AAR), under the names the call sites use
 * (find, findChild, findChildViewById): the first view with the id below one of root's direct children, or null
 * when root is not a ViewGroup or none has it.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(View root, int id) {
        return findChild(root, id);
    }

    public static View findChildViewById(View root, int id) {
        return findChild(root, id);
    }
}
