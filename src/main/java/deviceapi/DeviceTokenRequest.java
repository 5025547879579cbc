package deviceapi;

import java.io.IOException;

import protobuf.CodedOutputStream;
import protobuf.GeneratedMessageV3;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;
import protobuf.Parser;

import rpc.MessageParser;

/**
 * The installation token message (ConfigProto index 2): InstallationId #1, FCMToken #2. Empty strings are not
 * written.
 */
public final class DeviceTokenRequest extends GeneratedMessageV3 {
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

    public DeviceTokenRequest(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Message d() {
        return defaultInstance;
    }

    @Override
    public final Parser l() {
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
    public final void n(CodedOutputStream output) throws IOException {
        if (!GeneratedMessageV3.B(deviceId))
            GeneratedMessageV3.E(output, 1, deviceId);
        if (!GeneratedMessageV3.B(token))
            GeneratedMessageV3.E(output, 2, token);
        o.writeTo(output);
    }

    @Override
    public final int c() {
        int size = this.n;
        if (size != -1)
            return size;
        size = 0;
        if (!GeneratedMessageV3.B(deviceId))
            size += GeneratedMessageV3.x(1, deviceId);
        if (!GeneratedMessageV3.B(token))
            size += GeneratedMessageV3.x(2, token);
        size += o.getSerializedSize();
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
