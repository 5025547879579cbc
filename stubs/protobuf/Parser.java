package protobuf;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;

/**
 * Stand-in for protobuf-java's Parser.
 */
public interface Parser {
    Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException;

    /** Parses one whole message from the stream, which must end with it. */
    Object parseFrom(InputStream input) throws InvalidProtocolBufferException;
}
