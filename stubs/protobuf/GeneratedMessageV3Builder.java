package protobuf;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.Builder. The descriptor data is empty, so
 * the reflective members (descriptor, field accessors, set or add a field by descriptor) are not supported.
 */
public abstract class GeneratedMessageV3Builder extends AbstractMessageBuilder {
    private final BuilderParent parent;

    /** isClean */
    public boolean o;

    /** unknownFieldsOrBuilder: a UnknownFieldSet, or its Builder while fields are merged in */
    public Object p = UnknownFieldSet.EMPTY;

    public GeneratedMessageV3Builder(BuilderParent parent) {
        this.parent = parent;
    }

    /** buildPartial */
    public abstract Message o();

    /** getDefaultInstanceForType */
    public abstract Message getDefaultInstanceForType();

    /** onChanged: nothing listens to a builder of this stand-in, so there is nobody to tell. */
    public void O() {
    }

    /** onBuilt */
    public void N() {
    }

    /** getParentForChildren */
    public BuilderParent J() {
        return parent;
    }

    /** getUnknownFieldSetBuilder */
    public UnknownFieldSet.Builder u() {
        if (p instanceof UnknownFieldSet)
            p = new UnknownFieldSet.Builder((UnknownFieldSet) p);
        return (UnknownFieldSet.Builder) p;
    }

    UnknownFieldSet unknownFields() {
        if (p instanceof UnknownFieldSet.Builder)
            p = ((UnknownFieldSet.Builder) p).build();
        return (UnknownFieldSet) p;
    }

    /** mergeUnknownFields */
    public GeneratedMessageV3Builder L(UnknownFieldSet unknownFields) {
        u().merge(unknownFields);
        O();
        return this;
    }

    /** mergeUnknownFields */
    public AbstractMessageBuilder A(UnknownFieldSet unknownFields) {
        return L(unknownFields);
    }

    /** setUnknownFields */
    public AbstractMessageBuilder F(UnknownFieldSet unknownFields) {
        p = unknownFields;
        O();
        return this;
    }

    /** build */
    @Override
    public MessageLite b() {
        Message result = o();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /** build */
    public Message r() {
        return (Message) b();
    }

    /** buildPartial */
    public Message s() {
        return o();
    }

    /** isInitialized */
    public boolean isInitialized() {
        return true;
    }

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite) */
    public AbstractMessageBuilder x_3(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        h(input, registry);
        return this;
    }

    /** mergeFrom(Message) */
    public AbstractMessageBuilder y(Message other) {
        return w(other);
    }

    /** mergeFrom(Message) for a message of another type, which the generated builders leave to this class. */
    public AbstractMessageBuilder w(Message other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    /** clone */
    public GeneratedMessageV3Builder H_3() {
        return ((GeneratedMessageV3) o()).toBuilder();
    }

    /** getDescriptorForType */
    public Descriptor f() {
        throw new UnsupportedOperationException();
    }

    /** internalGetFieldAccessorTable */
    public FieldAccessorTable K() {
        throw new UnsupportedOperationException();
    }

    /** setField or addRepeatedField (the obfuscated names don't tell which); D is its bridge. */
    public GeneratedMessageV3Builder P_3(FieldDescriptor field, Object value) {
        throw new UnsupportedOperationException();
    }

    /** the other of setField and addRepeatedField; q is its bridge. */
    public GeneratedMessageV3Builder G_4(FieldDescriptor field, Object value) {
        throw new UnsupportedOperationException();
    }

    public AbstractMessageBuilder D(FieldDescriptor field, Object value) {
        return P_3(field, value);
    }

    public AbstractMessageBuilder q(FieldDescriptor field, Object value) {
        return G_4(field, value);
    }
}
