/*
 * A message with no fields of its own. writeTo and getSerializedSize only pass on unknown fields
 * kept from parsing, so the default instance encodes to zero bytes. PARSER reads through a
 * ConfigRequestBuilder, which stores every field it meets as unknown.
 */
package proto;

import java.io.IOException;

import protobuf.CodedOutputStream;
import protobuf.GeneratedMessageV3;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;
import protobuf.Parser;

import rpc.MessageParser;

/**
 * The server-list request (ConfigProto index 10); it has no fields.
 */
public final class ConfigRequest extends GeneratedMessageV3 {
    public static final ConfigRequest DEFAULT;
    public static final MessageParser PARSER;

    static {
        // The default instance must exist before the parser, which takes a new builder from it for
        // each parse.
        DEFAULT = new ConfigRequest();
        PARSER = new MessageParser(DEFAULT);
    }

    public ConfigRequest() {}

    public ConfigRequest(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The result is not stored in memoizedSize; each call asks the unknown field set again.
        return unknownFields.getSerializedSize();
    }

    @Override
    public final ConfigRequestBuilder toBuilder() {
        ConfigRequestBuilder builder = new ConfigRequestBuilder();
        // Only unknown fields need copying, because the message has no known ones.
        builder.mergeUnknownFields(unknownFields);
        return builder;
    }
}
