package I3;

/**
 * Stand-in for protobuf-java's AbstractMessage.Builder (obfuscated name I3.a_2).
 */
public abstract class a_2 implements U1_2 {
    /** newUninitializedMessageException */
    public static q2_2 C(V1 message) {
        return new q2_2();
    }
}
