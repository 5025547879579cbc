package I3;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's MessageLite (obfuscated name I3.V1).
 */
public interface V1 {
    /** getSerializedSize */
    int c();

    /** writeTo */
    void n(q_2 output) throws IOException;

    /** isInitialized */
    boolean m();

    /** Serializes this message to the protobuf wire format. */
    default byte[] toByteArray() {
        byte[] bytes = new byte[c()];
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        try {
            n(new q_2(output));
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        return bytes;
    }
}
