/*
 * Collects the three fields of a ServerRequest, set directly or read from protobuf input by
 * mergeFrom. buildPartial copies only the fields whose bits are set into a new message; the others
 * keep "".
 */
package rpc;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.CodedInputStream;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;

/**
 * Mutable form of ServerRequest. A field reaches the built message only if its bit in bitField is set.
 */
public final class ServerRequestBuilder extends GeneratedMessageV3Builder {
    // One bit per field that has been set: 0x1 installationId, 0x2 versionCode, 0x4 fcmToken.
    public int bitField;
    public String installationId = "";
    public String versionCode = "";
    public String fcmToken = "";

    public ServerRequestBuilder() {
        super(null);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ServerRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final ServerRequest buildPartial() {
        // A field whose bit is clear stays "" in the result, even if its builder string was
        // assigned directly.
        ServerRequest result = new ServerRequest(this);
        if ((bitField & 0x1) != 0)
            result.installationId = installationId;
        if ((bitField & 0x2) != 0)
            result.versionCode = versionCode;
        if ((bitField & 0x4) != 0)
            result.fcmToken = fcmToken;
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
                    // If a tag appears more than once, the last value read is the one kept.
                    installationId = input.readStringRequireUtf8();
                    bitField |= 0x1;
                } else if (tag == 18) {
                    versionCode = input.readStringRequireUtf8();
                    bitField |= 0x2;
                } else if (tag == 26) {
                    fcmToken = input.readStringRequireUtf8();
                    bitField |= 0x4;
                } else if (tag == 0 || !getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                    // Reached on tag 0 at the end of the input, or when mergeFieldFrom returns
                    // false on an end-group tag. Every other unknown tag is stored so it can be
                    // written back.
                    return this;
                }
            }
        } finally {
            // Runs even if a read throws, so a change is reported for the fields read before the
            // failure.
            onChanged();
        }
    }
}
