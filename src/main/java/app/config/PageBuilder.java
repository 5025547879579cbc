/*
 * Collects Page field values and produces Page messages from them. Values arrive through merges of
 * other messages (mergeFromPage, mergeFrom(Message)) or from wire bytes (mergeFromStream), and
 * each sets its field's bit in bitField. buildPartial copies only the flagged fields into a new
 * Page and leaves the others at their defaults. The nested ServerConfig lives either in nested or,
 * after the first getNestedBuilder call, inside nestedBuilder with nested cleared; buildPartial
 * and mergeFromPage check which of the two holds it. Several overrides forward to the superclass
 * and return this so calls can be chained.
 */
package app.config;

import com.google.protobuf.ExtensionRegistryLite;

import protobuf.AbstractMessageBuilder;
import protobuf.BuilderParent;
import protobuf.CodedInputStream;
import protobuf.Descriptor;
import protobuf.FieldAccessorTable;
import protobuf.FieldDescriptor;
import protobuf.GeneratedMessageV3Builder;
import protobuf.InvalidProtocolBufferException;
import protobuf.Message;
import protobuf.MessageLite;
import protobuf.MessageLiteBuilder;
import protobuf.SingleFieldBuilderV3;
import protobuf.UnknownFieldSet;

public final class PageBuilder extends GeneratedMessageV3Builder {
    // One bit per field that has been set: 0x1 name, 0x2 label, 0x4 count, 0x8 nested, 0x10 timestamp.
    public int bitField;
    public String name;
    public String label;
    public int count;
    public long timestamp;
    /**
     * Holds the nested message only while nestedBuilder is null.
     */
    public ServerConfig nested;
    /**
     * Created lazily by getNestedBuilder; once it exists, it holds the nested value.
     */
    public SingleFieldBuilderV3 nestedBuilder;

    @Override
    public final Descriptor getDescriptorForType() {
        return ConfigProto.nodeDescriptor;
    }

    @Override
    public final GeneratedMessageV3Builder H_3() {
        // Returns the superclass result narrowed to PageBuilder.
        return (PageBuilder)super.H_3();
    }

    @Override
    public final Object clone() {
        // Uses the same superclass call as H_3, so clone and H_3 return the same kind of result.
        return (PageBuilder)super.H_3();
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable fieldTable = ConfigProto.nodeAccessors;
        fieldTable.ensureFieldAccessorsInitialized(Page.class, PageBuilder.class);
        return fieldTable;
    }

    @Override
    public final GeneratedMessageV3Builder P_3(FieldDescriptor field, Object value) {
        // Delegates to the superclass and returns this builder for chaining.
        super.P_3(field, value);
        return this;
    }

    @Override
    public final AbstractMessageBuilder A(UnknownFieldSet unknownFields) {
        // Merges the given unknown fields into the existing ones rather than replacing them,
        // unlike setUnknownFields.
        mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final MessageLiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        // Any failure escapes unchecked, because mergeFromStream rethrows through sneakyThrow.
        mergeFromStream(input, registry);
        return this;
    }

    public PageBuilder() {
        super(null);
        // Only this constructor sets empty strings; the parent constructor leaves name and label
        // null, so Page.newBuilderForType sets them afterwards.
        name = "";
        label = "";
    }

    public PageBuilder(BuilderParent parent) {
        super(parent);
    }

    @Override
    public final AbstractMessageBuilder D(FieldDescriptor field, Object value) {
        // Same delegation as P_3, typed as AbstractMessageBuilder.
        super.P_3(field, value);
        return this;
    }

    @Override
    public final AbstractMessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        // Replaces the stored unknown fields outright, then reports the change.
        this.unknownFieldsOrBuilder = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final GeneratedMessageV3Builder G_4(FieldDescriptor field, Object value) {
        super.G_4(field, value);
        return this;
    }

    @Override
    public final AbstractMessageBuilder q(FieldDescriptor field, Object value) {
        // Same delegation as G_4, typed as AbstractMessageBuilder.
        super.G_4(field, value);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // The builder reports itself as initialized without checking any field.
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Page.DEFAULT_INSTANCE;
    }

    public final SingleFieldBuilderV3 getNestedBuilder() {
        if (nestedBuilder == null) {
            ServerConfig current;
            if (nestedBuilder == null) {
                // The builder is seeded with the current nested message, or with the default when
                // none is set.
                current = (nested == null) ? ServerConfig.DEFAULT_INSTANCE : nested;
            } else {
                current = (ServerConfig)nestedBuilder.getMessage();
            }
            // The new field builder reports to getParentForChildren() and takes isClean. Clearing
            // nested afterwards leaves the field builder as the only holder of the value.
            nestedBuilder = new SingleFieldBuilderV3(current, getParentForChildren(), isClean);
            nested = null;
        }
        return nestedBuilder;
    }

    @Override
    public final Message build() {
        // A message built by buildPartial passes this check.
        Page result = buildPartial();
        // A message just built by buildPartial() has memoizedIsInitialized at -1, for which Page.isInitialized() returns
        // true, so this check passes for it.
        if (!result.isInitialized()) {
            throw AbstractMessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Page buildPartial() {
        // Every field starts at its default, so a field whose bit is clear keeps the default
        // value.
        Page selfMsg = new Page(this);
        selfMsg.name = "";
        selfMsg.label = "";
        selfMsg.count = 0;
        selfMsg.timestamp = 0L;
        selfMsg.memoizedIsInitialized = -1;
        int bitField = this.bitField;
        // A builder with no bits set yields a message equal in fields to the default.
        if (bitField != 0) {
            if ((bitField & 0x1) != 0)
                selfMsg.name = this.name;
            if ((bitField & 0x2) != 0)
                selfMsg.label = this.label;
            if ((bitField & 0x4) != 0)
                selfMsg.count = this.count;
            if ((bitField & 0x8) != 0) {
                // The nested value comes from nested or from building nestedBuilder, whichever
                // currently holds it.
                if (this.nestedBuilder == null) {
                    selfMsg.nested = this.nested;
                } else {
                    selfMsg.nested = (ServerConfig)this.nestedBuilder.build();
                }
            }
            if ((bitField & 0x10) != 0)
                selfMsg.timestamp = this.timestamp;
        }
        // Lets the superclass react to the build.
        onBuilt();
        return selfMsg;
    }

    public final void mergeFromPage(Page other) {
        // Merging the default instance changes nothing, so it returns early, before unknown fields
        // are merged.
        if (other == Page.DEFAULT_INSTANCE)
            return;
        // Only non-empty strings overwrite, so merging cannot clear a name already set. The raw
        // field is copied after getName has decoded it.
        if (!other.getName().isEmpty()) {
            this.name = other.name;
            this.bitField |= 0x1;
            onChanged();
        }
        if (!other.getLabel().isEmpty()) {
            this.label = other.label;
            this.bitField |= 0x2;
            onChanged();
        }
        // A count of 0 is not merged; merging cannot reset count to 0.
        if (other.count != 0) {
            this.count = other.count;
            this.bitField |= 0x4;
            onChanged();
        }
        if (other.nested != null) {
            ServerConfig value = other.getNested();
            if (this.nestedBuilder == null) {
                // If this builder already holds a non-default nested message, the two are merged
                // field by field through a nested builder. For example, a name set here and a port
                // set in other both survive. Otherwise other's message simply replaces nested.
                if ((this.bitField & 0x8) != 0 && this.nested != null && this.nested != ServerConfig.DEFAULT_INSTANCE) {
                    this.bitField |= 0x8;
                    onChanged();
                    ((ServerConfigBuilder)getNestedBuilder().getBuilder()).mergeFrom(value);
                } else {
                    this.nested = value;
                }
            } else {
                // Once a nested builder exists, the incoming message is merged into it.
                this.nestedBuilder.mergeFrom(value);
            }
            this.bitField |= 0x8;
            onChanged();
        }
        if (other.timestamp != 0L) {
            this.timestamp = other.timestamp;
            this.bitField |= 0x10;
            onChanged();
        }
        // Unknown fields from other are merged in, not replaced.
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(Message other) {
        if (other instanceof Page) {
            mergeFromPage((Page)other);
        } else {
            // Messages of other types go through the superclass's generic merge.
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * Reads tags until tag 0 or until getUnknownFieldSetBuilder().mergeFieldFrom returns false. A tag is the field number shifted left
     * by 3, or'ed with the wire type: 10 = 1<<3|2, 32 = 4<<3|0, 50 = 6<<3|2, 56 = 7<<3|0. A later
     * value for a scalar field overwrites an earlier one.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            // A null registry is rejected before any bytes are read.
            if (registry == null)
                throw new NullPointerException();
            boolean endOfMessage = false;
            try {
                // Lets the compiler accept the InvalidProtocolBufferException catch below.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                while (!endOfMessage) {
                    int rawTag = input.readTag();
                    // Tag 0 marks the end of input and stops the loop.
                    if (rawTag != 0) {
                        if (rawTag == 10) {
                            this.name = input.readStringRequireUtf8();
                            this.bitField |= 0x1;
                            continue;
                        }
                        // 18 = 2<<3|2, a length-delimited label.
                        if (rawTag == 18) {
                            this.label = input.readStringRequireUtf8();
                            this.bitField |= 0x2;
                            continue;
                        }
                        if (rawTag == 32) {
                            this.count = input.readInt32();
                            this.bitField |= 0x4;
                            continue;
                        }
                        if (rawTag == 50) {
                            // Field 6 is merged into the nested builder, so repeated occurrences
                            // of field 6 combine instead of replacing each other.
                            input.readMessage(getNestedBuilder().getBuilder(), registry);
                            this.bitField |= 0x8;
                            continue;
                        }
                        if (rawTag == 56) {
                            this.timestamp = input.readInt64();
                            this.bitField |= 0x10;
                            continue;
                        }
                        // Unrecognised tags are kept as unknown fields; a false result ends the
                        // loop.
                        if (getUnknownFieldSetBuilder().mergeFieldFrom(rawTag, input)) {
                            continue;
                        }
                    }
                    endOfMessage = true;
                }
            } catch (InvalidProtocolBufferException e) {
                // The wrapped IOException is unwrapped and rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when reading fails, so fields already read stay in the builder and the
                // change is reported.
                onChanged();
            }
        } catch (Throwable undeclared) {
            // Any exception, checked ones included, leaves without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...); the method
        // itself never returns normally.
        throw (T) thrown;
    }
}
