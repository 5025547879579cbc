package I3;

/**
 * Stand-in for protobuf-java's UninitializedMessageException (obfuscated name I3.q2_2).
 */
public class q2_2 extends RuntimeException {
    public q2_2() {
        super("Message was missing required fields.");
    }

    /** asInvalidProtocolBufferException */
    public N1_2 a() {
        return new N1_2(getMessage(), null);
    }
}
