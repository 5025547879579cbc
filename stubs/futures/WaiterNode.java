package futures;

/**
 * Stand-in for Guava's AbstractFuture.Waiter, only as a parameter type of AppHelper's AtomicHelper methods.
 */
public final class WaiterNode {
}
