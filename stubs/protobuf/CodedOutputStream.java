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

    /** writeInt32 */
    public void O(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    /** writeMessage */
    public void Q(int field, MessageLite message) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.c());
        message.n(this);
    }

    /** writeInt64 */
    public void Y(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    /** writeBool */
    public void F(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    /** writeBytes */
    public void H(int field, ByteString value) throws IOException {
        out.writeBytes(field, value);
    }

    /** computeInt32Size */
    public static int u(int field, int value) {
        return com.google.protobuf.CodedOutputStream.computeInt32Size(field, value);
    }

    /** computeMessageSize */
    public static int w(int field, MessageLite message) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field) + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(message.c())
                + message.c();
    }

    /** computeTagSize */
    public static int z(int field) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(field);
    }

    /** computeInt64SizeNoTag */
    public static int B(long value) {
        return com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(value);
    }

    /** computeBoolSize; a bool takes one byte after its tag. */
    public static int r(int field) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(field, true);
    }

    /** computeBytesSize */
    public static int s(int field, ByteString value) {
        return com.google.protobuf.CodedOutputStream.computeBytesSize(field, value);
    }
}
