package protobuf;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3. The descriptor data is empty, so the
 * reflective members (field accessor table, builders for a parent) are not supported.
 */
public abstract class GeneratedMessageV3 implements Message {
    /** unknownFields */
    public UnknownFieldSet o = UnknownFieldSet.EMPTY;

    /** memoizedHashCode, 0 while not computed */
    protected int m;

    /** memoizedSize, -1 while not computed */
    protected int n = -1;

    public GeneratedMessageV3() {
    }

    public GeneratedMessageV3(GeneratedMessageV3Builder builder) {
        o = builder.unknownFields();
    }

    /** isStringEmpty: a string field holds a String or a ByteString. */
    public static boolean B(Object value) {
        return (value instanceof String) ? ((String) value).isEmpty() : ((ByteString) value).size() == 0;
    }

    /** writeString */
    public static void E(CodedOutputStream output, int field, Object value) throws IOException {
        if (value instanceof String)
            output.out.writeString(field, (String) value);
        else
            output.writeBytes(field, (ByteString) value);
    }

    /** computeStringSize */
    public static int x(int field, Object value) {
        if (value instanceof String)
            return com.google.protobuf.CodedOutputStream.computeStringSize(field, (String) value);
        return CodedOutputStream.computeBytesSize(field, (ByteString) value);
    }

    /** getDefaultInstanceForType */
    public abstract Message d();

    /** getParserForType */
    public abstract Parser l();

    /** toBuilder */
    public abstract GeneratedMessageV3Builder e();

    /** getUnknownFields */
    public UnknownFieldSet k() {
        return o;
    }

    /** newBuilderForType */
    public AbstractMessageBuilder s() {
        return ((GeneratedMessageV3) d()).e();
    }

    /** toBuilder */
    public AbstractMessageBuilder u() {
        return e();
    }

    /** internalGetFieldAccessorTable */
    public FieldAccessorTable A() {
        throw new UnsupportedOperationException();
    }

    /** newBuilderForType(BuilderParent) */
    public AbstractMessageBuilder D(BuilderParent parent) {
        throw new UnsupportedOperationException();
    }
}
