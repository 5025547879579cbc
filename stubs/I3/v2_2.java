package I3;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's UnknownFieldSet (obfuscated name I3.v2_2); wraps the real one.
 */
public final class v2_2 {
    static final v2_2 EMPTY = new v2_2(UnknownFieldSet.getDefaultInstance());

    final UnknownFieldSet fields;

    v2_2(UnknownFieldSet fields) {
        this.fields = fields;
    }

    /** writeTo */
    public void n(q_2 output) throws IOException {
        fields.writeTo(output.out);
    }

    /** getSerializedSize */
    public int c() {
        return fields.getSerializedSize();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof v2_2 && fields.equals(((v2_2) obj).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    /** UnknownFieldSet.Builder; the app's code never names it. */
    public static final class Builder {
        final UnknownFieldSet.Builder fields;

        Builder(v2_2 start) {
            fields = start.fields.toBuilder();
        }

        /** mergeFieldFrom: keeps the field that starts with tag; false for an end-group tag. */
        public boolean t(int tag, m_2 input) throws IOException {
            return fields.mergeFieldFrom(tag, input.in);
        }

        void merge(v2_2 other) {
            fields.mergeFrom(other.fields);
        }

        v2_2 build() {
            return new v2_2(fields.build());
        }
    }
}
