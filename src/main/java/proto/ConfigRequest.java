package proto;

import I3.H1_2;
import I3.a2_2;
import I3.c_2;
import I3.q_2;
import I3.u1_2;

import java.io.IOException;

import rpc.MessageParser;

/**
 * The server-list request (ConfigProto index 10); it has no fields.
 */
public final class ConfigRequest extends H1_2 {
    public static final ConfigRequest DEFAULT;
    public static final MessageParser PARSER;

    static {
        DEFAULT = new ConfigRequest();
        PARSER = new MessageParser(DEFAULT);
    }

    public ConfigRequest() {}

    public ConfigRequest(u1_2 builder) {
        super(builder);
    }

    @Override
    public final c_2 d() {
        return DEFAULT;
    }

    @Override
    public final a2_2 l() {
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
    public final void n(q_2 output) throws IOException {
        o.n(output);
    }

    @Override
    public final int c() {
        return o.c();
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
