/*
 * Installs and reads a view's accessibility delegate and reports accessibility state changes,
 * using only framework View and AccessibilityManager calls. A DelegateWrapper is installed through
 * its bridge, so the view only ever holds a DelegateAdapter.
 */
package compat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Accessibility helpers of androidx ViewCompat, on the framework's own calls.
 */
public final class AccessibilityViews {
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        // Returns whatever the view holds, which for a wrapper set here is its DelegateAdapter
        // bridge, not the DelegateWrapper itself.
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, DelegateWrapper delegate) {
        // A null wrapper clears the view's delegate.
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    /**
     * With accessibility on, a live region announces the change itself; otherwise the parent is told of it.
     */
    public static void notifyStateChanged(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (!manager.isEnabled()) {
            // Nothing is sent while accessibility is off, so no events are built.
            return;
        }
        if (view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        } else if (view.getParent() != null) {
            // A view with no live region and no parent is not attached to a window, so the change
            // is dropped.
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
