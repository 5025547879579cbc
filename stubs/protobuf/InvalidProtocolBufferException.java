package protobuf;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's InvalidProtocolBufferException. It is a type of its own, not the real
 * com.google.protobuf.InvalidProtocolBufferException that the real CodedInputStream throws: the parsers wrap that one in
 * this.
 */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message, IOException cause) {
        super(message, cause);
    }

    /** The wrapped IOException if there is one, else this. */
    public IOException unwrapIOException() {
        return (getCause() instanceof IOException) ? (IOException) getCause() : this;
    }
}
