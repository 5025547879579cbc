/*
 * A single-method function type that takes one value and returns one.
 */
package functions;

/** A one-argument function (Kotlin's Function1). */
public interface Callback {
    Object invoke(Object value);
}
