package protobuf;

/**
 * Stand-in for protobuf-java's AbstractMessage.Builder.
 */
public abstract class AbstractMessageBuilder implements MessageLiteBuilder {
    /** newUninitializedMessageException */
    public static UninitializedMessageException C(MessageLite message) {
        return new UninitializedMessageException();
    }
}
