package futures;

/**
 * Stand-in for Guava's AbstractFuture, only as a parameter type of AppHelper's AtomicHelper methods.
 */
public abstract class FutureBase {
}
