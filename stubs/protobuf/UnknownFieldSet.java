package protobuf;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's UnknownFieldSet: wraps the real com.google.protobuf.UnknownFieldSet, written to and read
 * from this package's CodedOutputStream and CodedInputStream.
 */
public final class UnknownFieldSet {
    static final UnknownFieldSet EMPTY = new UnknownFieldSet(com.google.protobuf.UnknownFieldSet.getDefaultInstance());

    final com.google.protobuf.UnknownFieldSet fields;

    UnknownFieldSet(com.google.protobuf.UnknownFieldSet fields) {
        this.fields = fields;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        fields.writeTo(output.out);
    }

    public int getSerializedSize() {
        return fields.getSerializedSize();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnknownFieldSet && fields.equals(((UnknownFieldSet) obj).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    /** UnknownFieldSet.Builder; the app's code never names it. */
    public static final class Builder {
        final com.google.protobuf.UnknownFieldSet.Builder fields;

        Builder(UnknownFieldSet start) {
            fields = start.fields.toBuilder();
        }

        /** Keeps the field that starts with tag; false for an end-group tag. */
        public boolean mergeFieldFrom(int tag, CodedInputStream input) throws IOException {
            return fields.mergeFieldFrom(tag, input.in);
        }

        void merge(UnknownFieldSet other) {
            fields.mergeFrom(other.fields);
        }

        UnknownFieldSet build() {
            return new UnknownFieldSet(fields.build());
        }
    }
}
