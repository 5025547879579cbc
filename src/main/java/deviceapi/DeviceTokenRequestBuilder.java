/*
 * Collects the two fields of a DeviceTokenRequest, set either directly or read from protobuf input
 * by mergeFrom. buildPartial then copies each field whose bit is set into a new message.
 */
package deviceapi;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.CodedInputStream;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;

/**
 * Mutable form of DeviceTokenRequest. A field reaches the built message only if its bit in bitField is set.
 */
public final class DeviceTokenRequestBuilder extends GeneratedMessageV3Builder {
    // One bit per field that has been set: 0x1 deviceId, 0x2 token.
    public int bitField;
    public String deviceId = "";
    public String token = "";

    public DeviceTokenRequestBuilder() {
        super(null);
    }

    /**
     * Nothing is copied here; the method only reports a change.
     */
    public final void copyOnWrite() {
        onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DeviceTokenRequest.defaultInstance;
    }

    @Override
    public final DeviceTokenRequest buildPartial() {
        DeviceTokenRequest result = new DeviceTokenRequest(this);
        // A field whose bit is clear keeps the message's "" default, even if the builder's string
        // was changed without setting the bit.
        if ((bitField & 0x1) != 0)
            result.deviceId = deviceId;
        if ((bitField & 0x2) != 0)
            result.token = token;
        onBuilt();
        return result;
    }

    /**
     * Reads tags until the end of the input: 10 = 1<<3|2, 18 = 2<<3|2. Other fields are kept as unknown.
     */
    @Override
    public final DeviceTokenRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 10) {
                    // If the same tag appears again, its value overwrites the earlier one, so the
                    // last occurrence wins.
                    deviceId = input.readStringRequireUtf8();
                    bitField |= 0x1;
                } else if (tag == 18) {
                    token = input.readStringRequireUtf8();
                    bitField |= 0x2;
                } else if (tag == 0 || !getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                    // Reached on tag 0, which readTag returns at the end of the input, or when
                    // mergeFieldFrom returns false on an end-group tag. Any other unknown tag is
                    // kept so it can be written back.
                    return this;
                }
            }
        } finally {
            // Runs on a normal return and on a read error alike, so a change is reported for
            // whatever fields were read up to that point.
            onChanged();
        }
    }
}
