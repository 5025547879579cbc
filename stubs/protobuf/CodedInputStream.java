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

    /** 0 at the end of the input */
    public int readTag() throws IOException {
        return in.readTag();
    }

    public String readStringRequireUtf8() throws IOException {
        return in.readStringRequireUtf8();
    }

    public int readInt32() throws IOException {
        return in.readInt32();
    }

    public long readInt64() throws IOException {
        return in.readInt64();
    }

    public boolean readBool() throws IOException {
        return in.readBool();
    }

    public ByteString readBytes() throws IOException {
        ByteString bytes = in.readBytes();
        return bytes.isEmpty() ? ByteString.EMPTY : bytes;
    }

    public Object readMessage(Parser parser, ExtensionRegistryLite registry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        Object message = parser.parsePartialFrom(this, registry);
        endMessage(oldLimit);
        return message;
    }

    public void readMessage(MessageLiteBuilder builder, ExtensionRegistryLite registry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        builder.mergeFrom(this, registry);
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
