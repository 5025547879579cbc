package I3;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.Builder (obfuscated name I3.u1_2). The descriptor data is empty, so
 * the reflective members (descriptor, field accessors, set or add a field by descriptor) are not supported.
 */
public abstract class u1_2 extends a_2 {
    private final v1_2 parent;

    /** isClean */
    public boolean o;

    /** unknownFieldsOrBuilder: a v2_2, or its Builder while fields are merged in */
    public Object p = v2_2.EMPTY;

    public u1_2(v1_2 parent) {
        this.parent = parent;
    }

    /** buildPartial */
    public abstract c_2 o();

    /** getDefaultInstanceForType */
    public abstract c_2 d();

    /** onChanged: nothing listens to a builder of this stand-in, so there is nobody to tell. */
    public void O() {
    }

    /** onBuilt */
    public void N() {
    }

    /** getParentForChildren */
    public v1_2 J() {
        return parent;
    }

    /** getUnknownFieldSetBuilder */
    public v2_2.Builder u() {
        if (p instanceof v2_2)
            p = new v2_2.Builder((v2_2) p);
        return (v2_2.Builder) p;
    }

    v2_2 unknownFields() {
        if (p instanceof v2_2.Builder)
            p = ((v2_2.Builder) p).build();
        return (v2_2) p;
    }

    /** mergeUnknownFields */
    public u1_2 L(v2_2 unknownFields) {
        u().merge(unknownFields);
        O();
        return this;
    }

    /** mergeUnknownFields */
    public a_2 A(v2_2 unknownFields) {
        return L(unknownFields);
    }

    /** setUnknownFields */
    public a_2 F(v2_2 unknownFields) {
        p = unknownFields;
        O();
        return this;
    }

    /** build */
    @Override
    public V1 b() {
        c_2 result = o();
        if (!result.m())
            throw C(result);
        return result;
    }

    /** build */
    public c_2 r() {
        return (c_2) b();
    }

    /** buildPartial */
    public c_2 s() {
        return o();
    }

    /** isInitialized */
    public boolean m() {
        return true;
    }

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite) */
    public a_2 x_3(m_2 input, ExtensionRegistryLite registry) throws IOException {
        h(input, registry);
        return this;
    }

    /** mergeFrom(Message) */
    public a_2 y(c_2 other) {
        return w(other);
    }

    /** mergeFrom(Message) for a message of another type, which the generated builders leave to this class. */
    public a_2 w(c_2 other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    /** clone */
    public u1_2 H_3() {
        return ((H1_2) o()).e();
    }

    /** getDescriptorForType */
    public V0_2 f() {
        throw new UnsupportedOperationException();
    }

    /** internalGetFieldAccessorTable */
    public G1_2 K() {
        throw new UnsupportedOperationException();
    }

    /** setField or addRepeatedField (the obfuscated names don't tell which); D is its bridge. */
    public u1_2 P_3(d1_2 field, Object value) {
        throw new UnsupportedOperationException();
    }

    /** the other of setField and addRepeatedField; q is its bridge. */
    public u1_2 G_4(d1_2 field, Object value) {
        throw new UnsupportedOperationException();
    }

    public a_2 D(d1_2 field, Object value) {
        return P_3(field, value);
    }

    public a_2 q(d1_2 field, Object value) {
        return G_4(field, value);
    }
}
