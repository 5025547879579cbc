package deviceapi;

import I3.H1_2;
import I3.a2_2;
import I3.c_2;
import I3.q_2;
import I3.u1_2;

import java.io.IOException;

import rpc.MessageParser;

/**
 * The installation token message (ConfigProto index 2): InstallationId #1, FCMToken #2. Empty strings are not
 * written.
 */
public final class DeviceTokenRequest extends H1_2 {
    public static final DeviceTokenRequest defaultInstance;
    public static final MessageParser PARSER;

    // InstallationId
    public String deviceId = "";
    // FCMToken
    public String token = "";

    static {
        defaultInstance = new DeviceTokenRequest();
        PARSER = new MessageParser(defaultInstance);
    }

    public DeviceTokenRequest() {}

    public DeviceTokenRequest(u1_2 builder) {
        super(builder);
    }

    @Override
    public final c_2 d() {
        return defaultInstance;
    }

    @Override
    public final a2_2 l() {
        return PARSER;
    }

    @Override
    public final boolean m() {
        return true;
    }

    public final boolean isComplete() {
        return m();
    }

    @Override
    public final void n(q_2 output) throws IOException {
        if (!H1_2.B(deviceId))
            H1_2.E(output, 1, deviceId);
        if (!H1_2.B(token))
            H1_2.E(output, 2, token);
        o.n(output);
    }

    @Override
    public final int c() {
        int size = this.n;
        if (size != -1)
            return size;
        size = 0;
        if (!H1_2.B(deviceId))
            size += H1_2.x(1, deviceId);
        if (!H1_2.B(token))
            size += H1_2.x(2, token);
        size += o.c();
        this.n = size;
        return size;
    }

    public final DeviceTokenRequestBuilder newBuilder() {
        DeviceTokenRequestBuilder builder = new DeviceTokenRequestBuilder();
        if (this != defaultInstance) {
            builder.deviceId = deviceId;
            builder.token = token;
            builder.bitField = 0x3;
            builder.L(o);
        }
        return builder;
    }

    @Override
    public final DeviceTokenRequestBuilder e() {
        return newBuilder();
    }
}
