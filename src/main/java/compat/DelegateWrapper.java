/*
 * Pairs an original framework delegate with a DelegateAdapter built around this wrapper, so the
 * two refer to each other. original must not be null, as every forwarded call dereferences it.
 */
package compat;

import android.view.View;

/**
 * An accessibility delegate holder (androidx AccessibilityDelegateCompat): the view gets `bridge`, which hands
 * every call on to `original`.
 */
public class DelegateWrapper {
    public final View.AccessibilityDelegate original;
    public final DelegateAdapter bridge;

    public DelegateWrapper() {
        // The no-argument form wraps a plain framework delegate, giving default behavior.
        this(new View.AccessibilityDelegate());
    }

    public DelegateWrapper(View.AccessibilityDelegate original) {
        this.original = original;
        this.bridge = new DelegateAdapter(this);
    }
}
