/*
 * Narrows Callback to handlers of observed values; invoke keeps the same signature.
 */
package handlers;

import functions.Callback;

/** A callback that handles an observed value. */
public interface ValueHandler extends Callback {
    @Override
    Object invoke(Object value);
}
