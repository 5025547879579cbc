package protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's CodedInputStream: hands the reading on to the real com.google.protobuf.CodedInputStream and
 * adds the reading of a nested message with this package's Parser or builder.
 */
public final class CodedInputStream {
    final com.google.protobuf.CodedInputStream in;

    CodedInputStream(com.google.protobuf.CodedInputStream in) {
        this.in = in;
    }

    /** readTag: 0 at the end of the input */
    public int z() throws IOException {
        return in.readTag();
    }

    /** readStringRequireUtf8 */
    public String y() throws IOException {
        return in.readStringRequireUtf8();
    }

    /** readInt32 */
    public int o() throws IOException {
        return in.readInt32();
    }

    /** readInt64 */
    public long p() throws IOException {
        return in.readInt64();
    }

    /** readBool */
    public boolean g() throws IOException {
        return in.readBool();
    }

    /** readBytes */
    public ByteString h() throws IOException {
        ByteString bytes = in.readBytes();
        return bytes.isEmpty() ? ByteString.EMPTY : bytes;
    }

    /** readMessage(Parser, ExtensionRegistryLite) */
    public Object q(Parser parser, ExtensionRegistryLite registry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        Object message = parser.a(this, registry);
        endMessage(oldLimit);
        return message;
    }

    /** readMessage(MessageLite.Builder, ExtensionRegistryLite) */
    public void r(MessageLiteBuilder builder, ExtensionRegistryLite registry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        builder.h(this, registry);
        endMessage(oldLimit);
    }

    private void endMessage(int oldLimit) throws IOException {
        in.checkLastTagWas(0);
        // Input that ends before the length said is a truncated message, not the end of one.
        if (in.getBytesUntilLimit() != 0)
            throw new InvalidProtocolBufferException("The input ended in the middle of a message.", null);
        in.popLimit(oldLimit);
    }
}
