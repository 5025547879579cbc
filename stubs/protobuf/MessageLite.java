package protobuf;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's MessageLite.
 */
public interface MessageLite {
    int getSerializedSize();

    void writeTo(CodedOutputStream output) throws IOException;

    boolean isInitialized();

    /** Serializes this message to the protobuf wire format. */
    default byte[] toByteArray() {
        byte[] bytes = new byte[getSerializedSize()];
        com.google.protobuf.CodedOutputStream output = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        try {
            writeTo(new CodedOutputStream(output));
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            // Unlike protobuf, the error message does not name the message's class.
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        return bytes;
    }
}
