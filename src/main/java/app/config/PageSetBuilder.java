/*
 * Collects PageSet field values and produces PageSet messages. Scalars and strings are tracked by
 * bits in bitField, which buildPartial uses to decide what to copy. The pages list uses
 * copy-on-write ownership: bit 0x10 is set only while the builder owns a private ArrayList. Any
 * add first copies a shared or immutable list, and buildPartial wraps the list unmodifiable and
 * clears the bit. As a result, a built message never sees later additions. Values arrive from
 * other messages (mergeFromPageSet) or from wire bytes (mergeFromStream).
 */
package app.config;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import protobuf.UnknownFieldSet;

public final class PageSetBuilder extends GeneratedMessageV3Builder {
    // One bit per field that has been set: 0x1 name, 0x2 label, 0x4 flag, 0x8 size; 0x10 marks a mutable pages list.
    public int bitField;
    public String name;
    public String label;
    /**
     * Holds the shared empty list, a list taken from another PageSet, or a private ArrayList while
     * 0x10 is set.
     */
    public List<Page> pages;
    public boolean flag;
    public int size;

    @Override
    public final Descriptor getDescriptorForType() {
        return ConfigProto.flagDescriptor;
    }

    @Override
    public final GeneratedMessageV3Builder H_3() {
        // Returns the superclass result narrowed to PageSetBuilder.
        return (PageSetBuilder)super.H_3();
    }

    @Override
    public final Object clone() {
        // Uses the same superclass call as H_3.
        return (PageSetBuilder)super.H_3();
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable fieldTable = ConfigProto.flagAccessors;
        fieldTable.ensureFieldAccessorsInitialized(PageSet.class, PageSetBuilder.class);
        return fieldTable;
    }

    @Override
    public final GeneratedMessageV3Builder P_3(FieldDescriptor field, Object value) {
        super.P_3(field, value);
        return this;
    }

    @Override
    public final AbstractMessageBuilder A(UnknownFieldSet unknownFields) {
        // Merges the given unknown fields into the existing ones, unlike setUnknownFields, which
        // replaces them.
        mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final MessageLiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        // Failures escape unchecked through mergeFromStream's sneakyThrow.
        mergeFromStream(input, registry);
        return this;
    }

    public PageSetBuilder() {
        super(null);
        // Only this constructor sets the defaults. The parent-taking constructor leaves them for
        // PageSet.newBuilderForType.
        name = "";
        label = "";
        pages = Collections.emptyList();
    }

    public PageSetBuilder(BuilderParent parent) {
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
        // Replaces the unknown fields outright and reports the change.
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
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return PageSet.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        PageSet result = buildPartial();
        // A freshly built PageSet passes this check.
        if (!result.isInitialized()) {
            throw AbstractMessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final PageSet buildPartial() {
        PageSet selfMsg = new PageSet(this);
        selfMsg.name = "";
        selfMsg.label = "";
        selfMsg.flag = false;
        selfMsg.size = 0;
        selfMsg.memoizedIsInitialized = -1;
        // 0xFFFFFFEF is ~0x10. Freezing the list and clearing the bit makes the next add copy it,
        // so the message returned here keeps its contents.
        if ((this.bitField & 0x10) != 0) {
            this.pages = Collections.unmodifiableList(this.pages);
            this.bitField &= 0xFFFFFFEF;
        }
        // Pages are handed over whether or not anything was added, unlike the flagged fields
        // below.
        selfMsg.pages = this.pages;
        int bitField = this.bitField;
        // With no bits set, the scalars and strings keep their defaults.
        if (bitField != 0) {
            if ((bitField & 0x1) != 0)
                selfMsg.name = this.name;
            if ((bitField & 0x2) != 0)
                selfMsg.label = this.label;
            if ((bitField & 0x4) != 0) {
                selfMsg.flag = this.flag;
            }
            if ((bitField & 0x8) != 0) {
                selfMsg.size = this.size;
            }
        }
        onBuilt();
        return selfMsg;
    }

    public final void mergeFromPageSet(PageSet other) {
        // Merging the default instance returns early and changes nothing.
        if (other == PageSet.DEFAULT_INSTANCE)
            return;
        // Empty strings do not overwrite, so a merge cannot clear name or label.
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
        // A false flag is not merged, so a merge cannot reset flag to false.
        if (other.flag) {
            this.flag = other.flag;
            this.bitField |= 0x4;
            onChanged();
        }
        if (other.size != 0) {
            this.size = other.size;
            this.bitField |= 0x8;
            onChanged();
        }
        if (!other.pages.isEmpty()) {
            // An empty builder list simply takes other's list, with the bit cleared so the shared
            // list is copied before any later add. Otherwise the pages are appended: for example,
            // [a] merged with [b, c] gives [a, b, c].
            if (this.pages.isEmpty()) {
                this.pages = other.pages;
                this.bitField &= 0xFFFFFFEF;
            } else {
                // The builder's list is copied once into an ArrayList before the first append.
                if ((this.bitField & 0x10) == 0) {
                    this.pages = new ArrayList<>(this.pages);
                    this.bitField |= 0x10;
                }
                this.pages.addAll(other.pages);
            }
            onChanged();
        }
        // Unknown fields are merged, not replaced.
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(Message other) {
        if (other instanceof PageSet) {
            mergeFromPageSet((PageSet)other);
        } else {
            // Other message types use the superclass's generic merge.
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * Reads tags until tag 0 or until getUnknownFieldSetBuilder().mergeFieldFrom returns false; for example 24 = 3<<3|0 and 42 =
     * 5<<3|2. A null registry fails before anything is read.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            if (registry == null)
                throw new NullPointerException();
            boolean endOfMessage = false;
            try {
                while (!endOfMessage) {
                    // Tag 0 ends the message.
                    int rawTag = input.readTag();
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
                        if (rawTag == 24) {
                            this.flag = input.readBool();
                            this.bitField |= 0x4;
                            continue;
                        }
                        // 32 = 4<<3|0, a varint.
                        if (rawTag == 32) {
                            this.size = input.readInt32();
                            this.bitField |= 0x8;
                            continue;
                        }
                        if (rawTag == 42) {
                            // Each entry is parsed into a complete Page by Page.PARSER and
                            // appended, so repeated field-5 entries accumulate.
                            Page m = (Page)input.readMessage(Page.PARSER, registry);
                            // Copy-on-write: a list the builder does not own is copied before the
                            // first add.
                            if ((this.bitField & 0x10) == 0) {
                                this.pages = new ArrayList(this.pages);
                                this.bitField |= 0x10;
                            }
                            this.pages.add(m);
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
                // Runs even on failure, so pages and fields already read remain in the builder.
                onChanged();
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
