package I3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's CodedOutputStream (obfuscated name I3.q_2); hands the writing on to the real one.
 */
public final class q_2 {
    final CodedOutputStream out;

    q_2(CodedOutputStream out) {
        this.out = out;
    }

    /** writeInt32 */
    public void O(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    /** writeMessage */
    public void Q(int field, V1 message) throws IOException {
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
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** computeMessageSize */
    public static int w(int field, V1 message) {
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(message.c())
                + message.c();
    }

    /** computeTagSize */
    public static int z(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    /** computeInt64SizeNoTag */
    public static int B(long value) {
        return CodedOutputStream.computeInt64SizeNoTag(value);
    }

    /** computeBoolSize; a bool takes one byte after its tag. */
    public static int r(int field) {
        return CodedOutputStream.computeBoolSize(field, true);
    }

    /** computeBytesSize */
    public static int s(int field, ByteString value) {
        return CodedOutputStream.computeBytesSize(field, value);
    }
}
