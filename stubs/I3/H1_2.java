package I3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3 (obfuscated name I3.H1_2). The descriptor data is empty, so the
 * reflective members (field accessor table, builders for a parent) are not supported.
 */
public abstract class H1_2 implements c_2 {
    /** unknownFields */
    public v2_2 o = v2_2.EMPTY;

    /** memoizedHashCode, 0 while not computed */
    protected int m;

    /** memoizedSize, -1 while not computed */
    protected int n = -1;

    public H1_2() {
    }

    public H1_2(u1_2 builder) {
        o = builder.unknownFields();
    }

    /** isStringEmpty: a string field holds a String or a ByteString. */
    public static boolean B(Object value) {
        return (value instanceof String) ? ((String) value).isEmpty() : ((ByteString) value).size() == 0;
    }

    /** writeString */
    public static void E(q_2 output, int field, Object value) throws IOException {
        if (value instanceof String)
            output.out.writeString(field, (String) value);
        else
            output.H(field, (ByteString) value);
    }

    /** computeStringSize */
    public static int x(int field, Object value) {
        if (value instanceof String)
            return CodedOutputStream.computeStringSize(field, (String) value);
        return q_2.s(field, (ByteString) value);
    }

    /** getDefaultInstanceForType */
    public abstract c_2 d();

    /** getParserForType */
    public abstract a2_2 l();

    /** toBuilder */
    public abstract u1_2 e();

    /** getUnknownFields */
    public v2_2 k() {
        return o;
    }

    /** newBuilderForType */
    public a_2 s() {
        return ((H1_2) d()).e();
    }

    /** toBuilder */
    public a_2 u() {
        return e();
    }

    /** internalGetFieldAccessorTable */
    public G1_2 A() {
        throw new UnsupportedOperationException();
    }

    /** newBuilderForType(BuilderParent) */
    public a_2 D(v1_2 parent) {
        throw new UnsupportedOperationException();
    }
}
