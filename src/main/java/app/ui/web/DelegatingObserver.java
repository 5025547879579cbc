/*
 * Adapts a callback into a lifecycle Observer. The kind, set once in the constructor, decides
 * which handler type onChanged casts the delegate to before passing the new value on, and equality
 * and hashing depend on the delegate alone.
 */
package app.ui.web;

import androidx.lifecycle.Observer;

import functions.Callback;

import handlers.ValueHandler;

/**
 * An observer that forwards all events to the given delegate callback.
 */
public final class DelegatingObserver implements Observer {
    public final int kind;
    public final Callback delegate;

    public DelegatingObserver(int kind, Callback delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            // Kind 0 expects a ServerConnectHandler and any other kind a ValueHandler; a delegate
            // of the other type throws ClassCastException on the first change.
            case 0:
                ((ServerConnectHandler) this.delegate).invoke(t);
                break;
            default:
                ((ValueHandler) this.delegate).invoke(t);
                break;
        }
    }

    public final Callback getDelegate() {
        switch (this.kind) {
            case 0:
                return (Callback) this.delegate;
            default:
                return (Callback) this.delegate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two observers are equal when their delegates are equal, whatever their kinds, and
        // hashCode uses the same delegate hash so equal observers hash alike.
        switch (this.kind) {
            case 0:
                if (obj instanceof Observer) {
                    if (obj instanceof DelegatingObserver) {
                        return this.delegate.equals(((DelegatingObserver) obj).getDelegate());
                    }
                    return false;
                }
                return false;
            default:
                if (obj instanceof Observer) {
                    if (obj instanceof DelegatingObserver) {
                        return this.delegate.equals(((DelegatingObserver) obj).getDelegate());
                    }
                    return false;
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }
}
