/*
 * Holds the installation id and push token strings of one message and encodes them in the protobuf
 * wire format. Decoding goes the other way: PARSER fills a DeviceTokenRequestBuilder and builds a
 * new message from it. writeTo and getSerializedSize skip exactly the same empty fields, so the
 * reported size matches the bytes written. The size is cached after the first call, so set the
 * public fields before anything asks for it.
 */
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
        // The default instance has to exist before the parser, because MessageParser starts every
        // parse from a builder taken from it.
        defaultInstance = new DeviceTokenRequest();
        PARSER = new MessageParser(defaultInstance);
    }

    public DeviceTokenRequest() {}

    public DeviceTokenRequest(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Always true, because isInitialized has no required fields to check.
     */
    public final boolean isComplete() {
        return isInitialized();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // A non-empty string is written as tag, length and UTF-8 bytes. An empty one is left out,
        // and a reader gets "" back for it anyway.
        if (!GeneratedMessageV3.isStringEmpty(deviceId))
            GeneratedMessageV3.writeString(output, 1, deviceId);
        if (!GeneratedMessageV3.isStringEmpty(token))
            GeneratedMessageV3.writeString(output, 2, token);
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is returned
        // unchanged. For example, deviceId "ab" with an empty token gives computeStringSize(1,
        // "ab") = 1 tag byte + 1 length byte + 2 data bytes = 4.
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(deviceId))
            size += GeneratedMessageV3.computeStringSize(1, deviceId);
        if (!GeneratedMessageV3.isStringEmpty(token))
            size += GeneratedMessageV3.computeStringSize(2, token);
        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final DeviceTokenRequestBuilder newBuilder() {
        DeviceTokenRequestBuilder builder = new DeviceTokenRequestBuilder();
        // The default instance gives an empty builder with bitField 0. Any other message sets both
        // bits (0x3), so buildPartial copies both strings back even when they are empty.
        if (this != defaultInstance) {
            builder.deviceId = deviceId;
            builder.token = token;
            builder.bitField = 0x3;
            builder.mergeUnknownFields(unknownFields);
        }
        return builder;
    }

    @Override
    public final DeviceTokenRequestBuilder toBuilder() {
        return newBuilder();
    }
}
