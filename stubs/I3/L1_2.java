package I3;

/**
 * Stand-in for protobuf-java's Internal (obfuscated name I3.L1_2).
 */
public final class L1_2 {
    private L1_2() {
    }

    /** hashBoolean */
    public static int a(boolean value) {
        return value ? 1231 : 1237;
    }
}
