package protobuf;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's MessageLite.Builder.
 */
public interface MessageLiteBuilder {
    /** mergeFrom(CodedInputStream, ExtensionRegistryLite) */
    MessageLiteBuilder h(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

    /** build */
    MessageLite b();
}
