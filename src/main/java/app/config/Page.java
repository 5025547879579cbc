/*
 * Holds one Page message with five fields (name, label, count, an optional nested ServerConfig and
 * a timestamp) and supplies the protobuf plumbing to compare, hash, size and write it. Instances
 * are made by PageBuilder.buildPartial, either directly or through PageParser, which reads bytes
 * into a builder. DEFAULT_INSTANCE carries all-default values, and toBuilder and newBuilderForType
 * start from it. writeTo and getSerializedSize skip the same default-valued fields. hashCode and
 * getSerializedSize cache their results in memoizedHashCode and memoizedSize, which come from
 * GeneratedMessageV3.
 */
package app.config;

import com.google.android.gms.internal.measurement.x0_2;
import com.google.protobuf.ByteString;

import java.io.IOException;

import protobuf.AbstractMessageBuilder;
import protobuf.CodedOutputStream;
import protobuf.FieldAccessorTable;
import protobuf.GeneratedMessageV3;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;
import protobuf.Parser;
import protobuf.UnknownFieldSet;

public final class Page extends GeneratedMessageV3 {

    /**
     * name and label may hold a ByteString until the first getName or getLabel call, which replaces it
     * with the String.
     */
    public volatile String name;
    /**
     * Field 4; a value of 0 is treated as unset and is never written.
     */
    public int count;
    /**
     * Field 6; null means absent. getNested substitutes the default, but equals, hashCode and
     * writeTo test this field itself, so an absent nested message differs from a present default
     * one.
     */
    public ServerConfig nested;
    /**
     * Field 7; 0L is treated as unset.
     */
    public long timestamp;
    public volatile String label;
    /**
     * Cache for isInitialized: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized;

    /**
     * Shared all-default message; toBuilder and PageBuilder.mergeFromPage test for it by identity
     * to skip copying.
     */
    public static final Page DEFAULT_INSTANCE;
    public static final PageParser PARSER;

    static {
        // The default instance starts from the same values that PageBuilder.buildPartial assigns
        // before copying set fields.
        Page defaultInstance = new Page();
        defaultInstance.name = "";
        defaultInstance.label = "";
        defaultInstance.count = 0;
        defaultInstance.timestamp = 0L;
        defaultInstance.memoizedIsInitialized = -1;
        defaultInstance.name = "";
        defaultInstance.label = "";
        DEFAULT_INSTANCE = defaultInstance;
        // Shared parser returned by getParserForType.
        PARSER = new PageParser();
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable fieldTable = ConfigProto.nodeAccessors;
        // Binds the shared ConfigProto table to this message and its builder before the table is
        // used.
        fieldTable.ensureFieldAccessorsInitialized(Page.class, PageBuilder.class);
        return fieldTable;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType(protobuf.BuilderParent parent) {
        // A builder created with a parent does not set its own strings, so they are filled in
        // here.
        PageBuilder builder = new PageBuilder(parent);
        builder.name = "";
        builder.label = "";
        return builder;
    }

    public Page() {}

    public final ServerConfig getNested() {
        // Returns the default rather than null, so callers can read fields of an absent nested
        // message.
        return (nested == null) ? ServerConfig.DEFAULT_INSTANCE : nested;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof Page))
            return super.equals(obj);
        Page other = (Page)obj;
        // Compares through getName and getLabel, so the stored forms are compared as decoded text.
        if (!getName().equals(other.getName()))
            return false;
        if (!getLabel().equals(other.getLabel()))
            return false;
        if (count != other.count)
            return false;
        // Presence must match first: a null nested message and a present default one are unequal.
        if ((nested != null) != (other.nested != null))
            return false;
        if (nested != null &&
                !getNested().equals(other.getNested()))
            return false;
        if (timestamp != other.timestamp)
            return false;
        // Unknown fields must also match for two messages to be equal.
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in memoizedHashCode, with 0 meaning not computed, so a hash that really is 0 is
        // recomputed on each call.
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        // Each field mixes in 37 times the hash plus its field number, then 53 times the hash plus
        // its value. The seed is the descriptor hash.
        int hash = 779 + ConfigProto.nodeDescriptor.hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getName().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + getLabel().hashCode();
        hash = 37 * hash + 4;
        hash = 53 * hash + count;
        // Nested is hashed only when present, matching the presence rule in equals.
        if (nested != null) {
            hash = x0_2.e(hash, 37, 6, 53) + getNested().hashCode();
        }
        hash = x0_2.e(hash, 37, 7, 53);
        // The long is folded into 32 bits by xoring its high and low halves. For example,
        // 0x100000002 folds to 3.
        hash = 29 * (hash + (int) (timestamp ^ timestamp >>> 32)) + unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public Page(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // Only the cache is checked here. An unset -1 becomes 1, so the method returns true unless
        // the cache already holds 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order, skips defaults and puts unknown fields last. The same
     * fields must be skipped in getSerializedSize(), or the size will not match the bytes.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when non-empty. Fields 3 and 5 do not exist in this message.
        if (!GeneratedMessageV3.isStringEmpty(this.name))
            GeneratedMessageV3.writeString(output, 1, this.name);
        if (!GeneratedMessageV3.isStringEmpty(this.label))
            GeneratedMessageV3.writeString(output, 2, this.label);
        if (this.count != 0)
            output.writeInt32(4, this.count);
        // The nested message is written whenever it is present, even if it equals the default.
        if (this.nested != null)
            output.writeMessage(6, getNested());
        if (this.timestamp != 0L)
            output.writeInt64(7, this.timestamp);
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached in memoizedSize, with -1 meaning not computed.
        int size = this.memoizedSize;
        // A cached size is reused; it assumes the fields have not changed since the first call.
        if (size != -1)
            return size;
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.name))
            size += GeneratedMessageV3.computeStringSize(1, this.name);
        if (!GeneratedMessageV3.isStringEmpty(this.label))
            size += GeneratedMessageV3.computeStringSize(2, this.label);
        if (this.count != 0)
            size += CodedOutputStream.computeInt32Size(4, this.count);
        if (this.nested != null)
            size += CodedOutputStream.computeMessageSize(6, getNested());
        // Tag size for field 7 plus the varint length of the value.
        if (this.timestamp != 0L)
            size += CodedOutputStream.computeTagSize(7) + CodedOutputStream.computeInt64SizeNoTag(this.timestamp);
        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final PageBuilder toBuilder() {
        PageBuilder builder;
        // The default instance has nothing to copy, so it gets a fresh empty builder. Any other
        // instance has its non-default fields merged in.
        if (this == DEFAULT_INSTANCE) {
            builder = new PageBuilder();
        } else {
            builder = new PageBuilder();
            builder.mergeFromPage(this);
        }
        return builder;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        // Builds without a parent by starting from the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final String getName() {
        // If the field holds decoded bytes, they are converted with UTF-8 and stored back, so
        // later calls return the String directly.
        Object object = this.name;
        if (object instanceof String)
            return (String)object;
        String ref = ((ByteString)object).toStringUtf8();
        this.name = ref;
        return ref;
    }

    public final String getLabel() {
        // Same lazy decoding as getName, applied to label.
        Object object = this.label;
        if (object instanceof String)
            return (String)object;
        String ref = ((ByteString)object).toStringUtf8();
        this.label = ref;
        return ref;
    }
}
