package results;

/**
 * Stand-in for androidx ActivityResultContract.SynchronousResult (AAR-only), only as a return type.
 */
public final class ImmediateResult {
}
