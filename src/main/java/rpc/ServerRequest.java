/*
 * Holds the three registration strings (installation id, version code and push token) and encodes
 * them in the protobuf wire format. Decoding goes through PARSER, which fills a
 * ServerRequestBuilder and builds from it. writeTo and getSerializedSize skip the same empty
 * fields, so the size matches the bytes written. The size is cached, so set the fields before the
 * first size or write call.
 */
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
    public static final ServerRequest DEFAULT_INSTANCE;
    public static final MessageParser PARSER;

    public String installationId = "";
    public String versionCode = "";
    public String fcmToken = "";

    static {
        // The default instance is created first because the parser keeps it and takes a builder
        // from it on every parse.
        DEFAULT_INSTANCE = new ServerRequest();
        PARSER = new MessageParser(DEFAULT_INSTANCE);
    }

    public ServerRequest() {}

    public ServerRequest(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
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
        // Empty strings are skipped, so a message with three empty fields and no unknown fields
        // encodes to zero bytes.
        if (!GeneratedMessageV3.isStringEmpty(installationId))
            GeneratedMessageV3.writeString(output, 1, installationId);
        if (!GeneratedMessageV3.isStringEmpty(versionCode))
            GeneratedMessageV3.writeString(output, 2, versionCode);
        if (!GeneratedMessageV3.isStringEmpty(fcmToken))
            GeneratedMessageV3.writeString(output, 3, fcmToken);
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size is not computed yet. For example, only versionCode "42"
        // gives computeStringSize(2, "42") = 1 tag byte + 1 length byte + 2 data bytes = 4.
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(installationId))
            size += GeneratedMessageV3.computeStringSize(1, installationId);
        if (!GeneratedMessageV3.isStringEmpty(versionCode))
            size += GeneratedMessageV3.computeStringSize(2, versionCode);
        if (!GeneratedMessageV3.isStringEmpty(fcmToken))
            size += GeneratedMessageV3.computeStringSize(3, fcmToken);
        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final ServerRequestBuilder toBuilder() {
        ServerRequestBuilder builder = new ServerRequestBuilder();
        // The default instance gives an empty builder. Any other message sets all three bits
        // (0x7), so buildPartial copies every string, empty or not.
        if (this != DEFAULT_INSTANCE) {
            builder.installationId = installationId;
            builder.versionCode = versionCode;
            builder.fcmToken = fcmToken;
            builder.bitField = 0x7;
            builder.mergeUnknownFields(unknownFields);
        }
        return builder;
    }
}
