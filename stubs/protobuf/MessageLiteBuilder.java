package protobuf;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's MessageLite.Builder.
 */
public interface MessageLiteBuilder {
    /**
     * Takes this package's stream wrapper.
     */
    MessageLiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

    MessageLite build();
}
