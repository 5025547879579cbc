package I3;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;

/**
 * Stand-in for protobuf-java's Parser (obfuscated name I3.a2_2).
 */
public interface a2_2 {
    /** parsePartialFrom(CodedInputStream, ExtensionRegistryLite) */
    Object a(m_2 input, ExtensionRegistryLite registry) throws N1_2;

    /** Parses one whole message from the stream, which must end with it. */
    Object parseFrom(InputStream input) throws N1_2;
}
