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
        DEFAULT = new ConfigRequest();
        PARSER = new MessageParser(DEFAULT);
    }

    public ConfigRequest() {}

    public ConfigRequest(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Message d() {
        return DEFAULT;
    }

    @Override
    public final Parser l() {
        return PARSER;
    }

    @Override
    public final boolean m() {
        return true;
    }

    public final boolean isInitialized() {
        return m();
    }

    @Override
    public final void n(CodedOutputStream output) throws IOException {
        o.writeTo(output);
    }

    @Override
    public final int c() {
        return o.getSerializedSize();
    }

    public final ConfigRequestBuilder toBuilder() {
        ConfigRequestBuilder builder = new ConfigRequestBuilder();
        builder.L(o);
        return builder;
    }

    @Override
    public final ConfigRequestBuilder e() {
        return toBuilder();
    }
}
