package rpc;

import I3.H1_2;
import I3.a2_2;
import I3.c_2;
import I3.q_2;
import I3.u1_2;

import java.io.IOException;

/**
 * The installation message (ConfigProto index 0): InstallationId #1, VersionCode #2, FCMToken #3. Empty strings are
 * not written.
 */
public final class ServerRequest extends H1_2 {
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

    public ServerRequest(u1_2 builder) {
        super(builder);
    }

    @Override
    public final c_2 d() {
        return t;
    }

    @Override
    public final a2_2 l() {
        return PARSER;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(q_2 output) throws IOException {
        if (!H1_2.B(installationId))
            H1_2.E(output, 1, installationId);
        if (!H1_2.B(versionCode))
            H1_2.E(output, 2, versionCode);
        if (!H1_2.B(fcmToken))
            H1_2.E(output, 3, fcmToken);
        o.n(output);
    }

    @Override
    public final int c() {
        int size = this.n;
        if (size != -1)
            return size;
        size = 0;
        if (!H1_2.B(installationId))
            size += H1_2.x(1, installationId);
        if (!H1_2.B(versionCode))
            size += H1_2.x(2, versionCode);
        if (!H1_2.B(fcmToken))
            size += H1_2.x(3, fcmToken);
        size += o.c();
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
