package protobuf;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.Builder. The descriptor data is empty, so
 * the reflective members (descriptor, field accessors, set or add a field by descriptor) are not supported.
 */
public abstract class GeneratedMessageV3Builder extends AbstractMessageBuilder {
    private final BuilderParent parent;

    public boolean isClean;

    /** An UnknownFieldSet, or its Builder while fields are merged in */
    public Object unknownFieldsOrBuilder = UnknownFieldSet.EMPTY;

    public GeneratedMessageV3Builder(BuilderParent parent) {
        this.parent = parent;
    }

    public abstract Message buildPartial();

    public abstract Message getDefaultInstanceForType();

    /** Nothing listens to a builder of this stand-in, so there is nobody to tell. */
    public void onChanged() {
    }

    /**
     * Does nothing here; in protobuf-java it marks a builder that has a parent clean, so the
     * builder's next change notifies that parent.
     */
    public void onBuilt() {
    }

    /**
     * Returns this builder's own parent; protobuf-java returns a parent that marks this builder
     * dirty.
     */
    public BuilderParent getParentForChildren() {
        return parent;
    }

    public UnknownFieldSet.Builder getUnknownFieldSetBuilder() {
        if (unknownFieldsOrBuilder instanceof UnknownFieldSet)
            unknownFieldsOrBuilder = new UnknownFieldSet.Builder((UnknownFieldSet) unknownFieldsOrBuilder);
        return (UnknownFieldSet.Builder) unknownFieldsOrBuilder;
    }

    UnknownFieldSet unknownFields() {
        if (unknownFieldsOrBuilder instanceof UnknownFieldSet.Builder)
            unknownFieldsOrBuilder = ((UnknownFieldSet.Builder) unknownFieldsOrBuilder).build();
        return (UnknownFieldSet) unknownFieldsOrBuilder;
    }

    public GeneratedMessageV3Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        getUnknownFieldSetBuilder().merge(unknownFields);
        onChanged();
        return this;
    }

    /** The bridge of mergeUnknownFields that returns an AbstractMessage.Builder. */
    public AbstractMessageBuilder A(UnknownFieldSet unknownFields) {
        return mergeUnknownFields(unknownFields);
    }

    public AbstractMessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        unknownFieldsOrBuilder = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public Message build() {
        Message result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Always true here; protobuf-java checks required fields through the descriptor.
     */
    public boolean isInitialized() {
        return true;
    }

    /** For a message of another type, which the generated builders leave to this class. */
    public AbstractMessageBuilder mergeFrom(Message other) {
        // Always throws here; protobuf-java merges any message with a matching descriptor and
        // throws only for another type.
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    /** clone, under the obfuscated name its builders' clone() overrides call. */
    public GeneratedMessageV3Builder H_3() {
        return ((GeneratedMessageV3) buildPartial()).toBuilder();
    }

    public Descriptor getDescriptorForType() {
        throw new UnsupportedOperationException();
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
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
