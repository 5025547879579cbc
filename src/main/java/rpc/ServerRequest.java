package rpc;

import java.io.IOException;

import protobuf.CodedOutputStream;
import protobuf.GeneratedMessageV3;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;
import protobuf.Parser;

/**
 * The installation message (ConfigProto index 0): InstallationId #1, VersionCode #2, FCMToken #3. Empty strings are
 * not written.
 */
public final class ServerRequest extends GeneratedMessageV3 {
    /** The default instance. */
    public static final ServerRequest t;
    public static final MessageParser PARSER;

    public String installationId = "";
    public String versionCode = "";
    public String fcmToken = "";

    static {
        t = new ServerRequest();
        PARSER = new MessageParser(t);
    }

    public ServerRequest() {}

    public ServerRequest(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Message d() {
        return t;
    }

    @Override
    public final Parser l() {
        return PARSER;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(CodedOutputStream output) throws IOException {
        if (!GeneratedMessageV3.B(installationId))
            GeneratedMessageV3.E(output, 1, installationId);
        if (!GeneratedMessageV3.B(versionCode))
            GeneratedMessageV3.E(output, 2, versionCode);
        if (!GeneratedMessageV3.B(fcmToken))
            GeneratedMessageV3.E(output, 3, fcmToken);
        o.writeTo(output);
    }

    @Override
    public final int c() {
        int size = this.n;
        if (size != -1)
            return size;
        size = 0;
        if (!GeneratedMessageV3.B(installationId))
            size += GeneratedMessageV3.x(1, installationId);
        if (!GeneratedMessageV3.B(versionCode))
            size += GeneratedMessageV3.x(2, versionCode);
        if (!GeneratedMessageV3.B(fcmToken))
            size += GeneratedMessageV3.x(3, fcmToken);
        size += o.getSerializedSize();
        this.n = size;
        return size;
    }

    @Override
    public final ServerRequestBuilder e() {
        ServerRequestBuilder builder = new ServerRequestBuilder();
        if (this != t) {
            builder.r = installationId;
            builder.s = versionCode;
            builder.t = fcmToken;
            builder.q = 0x7;
            builder.L(o);
        }
        return builder;
    }
}
