package I3;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's InvalidProtocolBufferException (obfuscated name I3.N1_2).
 */
public class N1_2 extends IOException {
    public N1_2(String message, IOException cause) {
        super(message, cause);
    }

    /** unwrapIOException: the wrapped IOException if there is one, else this. */
    public IOException e() {
        return (getCause() instanceof IOException) ? (IOException) getCause() : this;
    }
}
