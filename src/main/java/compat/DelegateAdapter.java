/*
 * Forwards every framework accessibility callback to the original delegate held by its
 * DelegateWrapper. It passes the same arguments and returns the original's result unchanged.
 * Because original is final in the wrapper, the target never changes after construction. So the
 * view gets whatever the original does, which for a plain framework delegate is the default
 * behavior.
 */
package compat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The delegate a view holds for a DelegateWrapper (AccessibilityDelegateCompat's adapter): every call goes to the
 * wrapped original delegate.
 */
public final class DelegateAdapter extends View.AccessibilityDelegate {
    public final DelegateWrapper compat;

    public DelegateAdapter(DelegateWrapper compat) {
        this.compat = compat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // A true result tells the framework the event is fully populated, which stops further
        // population.
        return compat.original.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.original.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        compat.original.onInitializeAccessibilityNodeInfo(host, info);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(View host, AccessibilityNodeInfo info, String key, Bundle arguments) {
        compat.original.addExtraDataToAccessibilityNodeInfo(host, info, key, arguments);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.original.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // A false result keeps the child's event from travelling further up the view tree.
        return compat.original.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        compat.original.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        compat.original.sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        // A null provider means the host builds its own node info.
        return compat.original.getAccessibilityNodeProvider(host);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The result says whether the action was handled and is passed back as is.
        return compat.original.performAccessibilityAction(host, action, args);
    }
}
