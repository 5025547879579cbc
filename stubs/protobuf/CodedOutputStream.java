/*
 * Offers only a few of protobuf's write and size methods; strings are written through the wrapped
 * stream in out, which GeneratedMessageV3 reaches directly.
 */
package protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's CodedOutputStream: hands the writing on to the real com.google.protobuf.CodedOutputStream and
 * adds the writing of a nested message of this package.
 */
public final class CodedOutputStream {
    final com.google.protobuf.CodedOutputStream out;

    CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public void writeInt32(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void writeMessage(int field, MessageLite message) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeInt64(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void writeBytes(int field, ByteString value) throws IOException {
        out.writeBytes(field, value);
    }

    public static int computeInt32Size(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeMessageSize(int field, MessageLite message) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field) + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(message.getSerializedSize())
                + message.getSerializedSize();
    }

    public static int computeTagSize(int field) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field);
    }

    public static int computeInt64SizeNoTag(long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(value);
    }

    /** A bool takes one byte after its tag. */
    public static int computeBoolSize(int field) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(field, true);
    }

    public static int computeBytesSize(int field, ByteString value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSize(field, value);
    }
}
