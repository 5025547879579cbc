package protobuf;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;

/**
 * Stand-in for protobuf-java's AbstractParser.
 */
public abstract class AbstractParser implements Parser {
    @Override
    public Object parseFrom(InputStream input) throws InvalidProtocolBufferException {
        CodedInputStream in = new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(input));
        Object message = parsePartialFrom(in, ExtensionRegistryLite.getEmptyRegistry());
        try {
            in.in.checkLastTagWas(0);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        }
        // Unlike protobuf, neither failure here carries the partly parsed message as its
        // unfinished message.
        if (!((MessageLite) message).isInitialized())
            throw AbstractMessageBuilder.newUninitializedMessageException((MessageLite) message)
                    .asInvalidProtocolBufferException();
        return message;
    }
}
