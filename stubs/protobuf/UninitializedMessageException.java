package protobuf;

/**
 * Stand-in for protobuf-java's UninitializedMessageException, with a message of its own and this package's
 * InvalidProtocolBufferException.
 */
public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }

    public InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage(), null);
    }
}
