package protobuf;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's MessageLite.
 */
public interface MessageLite {
    /** getSerializedSize */
    int c();

    /** writeTo */
    void n(CodedOutputStream output) throws IOException;

    /** isInitialized */
    boolean m();

    /** Serializes this message to the protobuf wire format. */
    default byte[] toByteArray() {
        byte[] bytes = new byte[c()];
        com.google.protobuf.CodedOutputStream output = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        try {
            n(new CodedOutputStream(output));
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        return bytes;
    }
}
