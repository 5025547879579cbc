package coroutines;

/**
 * Stand-in for kotlinx.coroutines' DebugStrings (hexAddress).
 */
public final class DebugStrings {
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
