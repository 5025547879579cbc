package I3;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's MessageLite.Builder (obfuscated name I3.U1_2).
 */
public interface U1_2 {
    /** mergeFrom(CodedInputStream, ExtensionRegistryLite) */
    U1_2 h(m_2 input, ExtensionRegistryLite registry) throws IOException;

    /** build */
    V1 b();
}
