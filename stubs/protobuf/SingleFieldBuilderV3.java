package protobuf;

/**
 * Stand-in for protobuf-java's SingleFieldBuilderV3: a nested message field that is held
 * either as a message or, once asked for, as a builder.
 */
public final class SingleFieldBuilderV3 {
    private Message message;
    private GeneratedMessageV3Builder builder;

    /**
     * parent and isClean are dropped, so changes never mark a parent builder dirty as
     * protobuf-java's do.
     */
    public SingleFieldBuilderV3(Message message, BuilderParent parent, boolean isClean) {
        this.message = message;
    }

    public Message getMessage() {
        return (builder == null) ? message : builder.buildPartial();
    }

    public Message build() {
        return getMessage();
    }

    public GeneratedMessageV3Builder getBuilder() {
        if (builder == null)
            builder = ((GeneratedMessageV3) message).toBuilder();
        return builder;
    }

    /** A field still at its default takes other as it is. */
    public void mergeFrom(Message other) {
        if (builder == null && message == ((GeneratedMessageV3) message).getDefaultInstanceForType())
            message = other;
        else
            getBuilder().mergeFrom(other);
    }
}
