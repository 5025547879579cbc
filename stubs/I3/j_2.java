package I3;

import com.google.protobuf.ByteString;

/**
 * Stand-in for protobuf-java's ByteString (obfuscated name I3.j_2); wraps the real one.
 */
public final class j_2 {
    /** EMPTY */
    public static final j_2 o = new j_2(ByteString.EMPTY);

    final ByteString bytes;

    j_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public static j_2 copyFromUtf8(String text) {
        return new j_2(ByteString.copyFromUtf8(text));
    }

    /** toStringUtf8 */
    public String o() {
        return bytes.toStringUtf8();
    }

    public int size() {
        return bytes.size();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof j_2 && bytes.equals(((j_2) obj).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
