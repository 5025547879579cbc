package protobuf;

import com.google.protobuf.ByteString;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3. The descriptor data is empty, so the
 * reflective members (field accessor table, builders for a parent) are not supported.
 */
public abstract class GeneratedMessageV3 implements Message {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    /** 0 while not computed */
    protected int memoizedHashCode;

    /** -1 while not computed */
    protected int memoizedSize = -1;

    public GeneratedMessageV3() {
    }

    public GeneratedMessageV3(GeneratedMessageV3Builder builder) {
        unknownFields = builder.unknownFields();
    }

    /** A string field holds a String or a ByteString. */
    public static boolean isStringEmpty(Object value) {
        return (value instanceof String) ? ((String) value).isEmpty() : ((ByteString) value).size() == 0;
    }

    public static void writeString(CodedOutputStream output, int field, Object value) throws IOException {
        if (value instanceof String)
            output.out.writeString(field, (String) value);
        else
            output.writeBytes(field, (ByteString) value);
    }

    public static int computeStringSize(int field, Object value) {
        if (value instanceof String)
            return com.google.protobuf.CodedOutputStream.computeStringSize(field, (String) value);
        return CodedOutputStream.computeBytesSize(field, (ByteString) value);
    }

    public abstract Message getDefaultInstanceForType();

    public abstract Parser getParserForType();

    public abstract GeneratedMessageV3Builder toBuilder();

    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Generated protobuf code defines this itself, but here the builder comes from the default
     * instance's toBuilder, so each message class must return a fresh builder there.
     */
    public AbstractMessageBuilder newBuilderForType() {
        return ((GeneratedMessageV3) getDefaultInstanceForType()).toBuilder();
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException();
    }

    public AbstractMessageBuilder newBuilderForType(BuilderParent parent) {
        throw new UnsupportedOperationException();
    }
}
