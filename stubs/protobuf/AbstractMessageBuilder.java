package protobuf;

/**
 * Stand-in for protobuf-java's AbstractMessage.Builder.
 */
public abstract class AbstractMessageBuilder implements MessageLiteBuilder {
    public static UninitializedMessageException newUninitializedMessageException(MessageLite message) {
        // Protobuf names the missing fields; this doesn't.
        return new UninitializedMessageException();
    }
}
