/*
 * Builds ConfigRequest messages. mergeFrom keeps every field it reads as unknown, and buildPartial
 * creates the message from this builder.
 */
package proto;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.CodedInputStream;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;

public final class ConfigRequestBuilder extends GeneratedMessageV3Builder {
    public ConfigRequestBuilder() {
        super(null);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ConfigRequest.DEFAULT;
    }

    @Override
    public final ConfigRequest buildPartial() {
        ConfigRequest result = new ConfigRequest(this);
        onBuilt();
        return result;
    }

    @Override
    public final ConfigRequest build() {
        // Casts the result of the inherited build to ConfigRequest.
        return (ConfigRequest) super.build();
    }

    /**
     * Reads tags until the end of the input; every field is kept as unknown.
     */
    @Override
    public final ConfigRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        try {
            int tag;
            // The loop ends on tag 0 at the end of the input, or when mergeFieldFrom returns false
            // on an end-group tag.
            do {
                tag = input.readTag();
            } while (tag != 0 && getUnknownFieldSetBuilder().mergeFieldFrom(tag, input));
            return this;
        } finally {
            // Runs even when reading throws.
            onChanged();
        }
    }
}
