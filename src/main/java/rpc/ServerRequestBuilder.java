package rpc;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.CodedInputStream;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;

/**
 * Mutable form of ServerRequest. A field reaches the built message only if its bit in q is set.
 */
public final class ServerRequestBuilder extends GeneratedMessageV3Builder {
    // One bit per field that has been set: 0x1 r, 0x2 s, 0x4 t.
    public int q;
    // InstallationId
    public String r = "";
    // VersionCode
    public String s = "";
    // FCMToken
    public String t = "";

    public ServerRequestBuilder() {
        super(null);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ServerRequest.t;
    }

    @Override
    public final ServerRequest buildPartial() {
        ServerRequest result = new ServerRequest(this);
        if ((q & 0x1) != 0)
            result.installationId = r;
        if ((q & 0x2) != 0)
            result.versionCode = s;
        if ((q & 0x4) != 0)
            result.fcmToken = t;
        onBuilt();
        return result;
    }

    /**
     * Reads tags until the end of the input: 10 = 1<<3|2, 18 = 2<<3|2, 26 = 3<<3|2. Other fields are kept as unknown.
     */
    @Override
    public final ServerRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 10) {
                    r = input.readStringRequireUtf8();
                    q |= 0x1;
                } else if (tag == 18) {
                    s = input.readStringRequireUtf8();
                    q |= 0x2;
                } else if (tag == 26) {
                    t = input.readStringRequireUtf8();
                    q |= 0x4;
                } else if (tag == 0 || !getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                    return this;
                }
            }
        } finally {
            onChanged();
        }
    }
}
