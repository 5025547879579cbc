/*
 * Holds one PageSet message: name, label, a boolean flag, an int size and a repeated list of Page
 * messages at field 5. It follows the same pattern as Page: DEFAULT_INSTANCE holds the defaults,
 * equals and hashCode compare field by field plus unknown fields, and writeTo and
 * getSerializedSize skip default values. The pages list comes from PageSetBuilder.buildPartial,
 * which wraps it unmodifiable, and the list may be shared with that builder. Hash and size results
 * are cached in the inherited memoized fields.
 */
package app.config;

import com.google.android.gms.internal.measurement.x0_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import protobuf.AbstractMessageBuilder;
import protobuf.CodedOutputStream;
import protobuf.FieldAccessorTable;
import protobuf.GeneratedMessageV3;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;
import protobuf.Parser;
import protobuf.UnknownFieldSet;

public final class PageSet extends GeneratedMessageV3 {

    public static final PageSet DEFAULT_INSTANCE;

    public static final PageSetParser PARSER;

    public volatile String name;

    /**
     * name and label may hold a ByteString until the first getName or getLabel call, which replaces it
     * with the String.
     */
    public volatile String label;

    /**
     * Repeated field 5; empty by default. Elements are written in list order as separate entries.
     */
    public List<Page> pages;

    /**
     * Field 3; false is treated as unset.
     */
    public boolean flag;

    /**
     * Field 4; 0 is treated as unset.
     */
    public int size;

    /**
     * Cache for isInitialized: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized;

    static {
        PageSet defaultInstance = new PageSet();
        defaultInstance.name = "";
        defaultInstance.label = "";
        defaultInstance.flag = false;
        defaultInstance.size = 0;
        defaultInstance.memoizedIsInitialized = -1;
        defaultInstance.name = "";
        defaultInstance.label = "";
        // The default list is the shared immutable empty list.
        defaultInstance.pages = Collections.emptyList();
        DEFAULT_INSTANCE = defaultInstance;
        // Shared parser returned by getParserForType.
        PARSER = new PageSetParser();
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable fieldTable = ConfigProto.flagAccessors;
        // Binds the shared ConfigProto table to this message and its builder.
        fieldTable.ensureFieldAccessorsInitialized(PageSet.class, PageSetBuilder.class);
        return fieldTable;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType(protobuf.BuilderParent parent) {
        // A builder created with a parent sets none of its defaults itself, so all three are
        // filled in here.
        PageSetBuilder builder = new PageSetBuilder(parent);
        builder.name = "";
        builder.label = "";
        builder.pages = Collections.emptyList();
        return builder;
    }

    public PageSet() {}

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PageSet))
            return super.equals(obj);
        PageSet other = (PageSet)obj;
        // Compares decoded text, so the stored forms of the strings do not matter.
        if (!getName().equals(other.getName()))
            return false;
        if (!getLabel().equals(other.getLabel()))
            return false;
        if (flag != other.flag)
            return false;
        if (size != other.size)
            return false;
        // List equality depends on order: the same pages in a different order are unequal.
        if (!this.pages.equals(other.pages))
            return false;
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in memoizedHashCode, with 0 meaning not computed, so a hash that really is 0 is
        // recomputed on each call.
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        // Seeded from the descriptor hash. Each field then mixes in 37 times the hash plus its
        // field number, and 53 times the hash plus its value.
        int hash = 779 + ConfigProto.flagDescriptor.hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getName().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + getLabel().hashCode();
        hash = 37 * hash + 3;
        // Internal.hashBoolean maps the boolean to an int.
        hash = 53 * hash + Internal.hashBoolean(flag);
        hash = 37 * hash + 4;
        hash = 53 * hash + size;
        // An empty list adds nothing to the hash.
        if (this.pages.size() > 0) {
            hash = x0_2.e(hash, 37, 5, 53) + this.pages.hashCode();
        }
        // Unknown fields are folded in last.
        hash = 29 * hash + unknownFields.hashCode();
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

    public PageSet(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // An unset -1 becomes 1, so the method returns true unless the cache already holds 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes field 1 only when name is non-empty.
        if (!GeneratedMessageV3.isStringEmpty(this.name))
            GeneratedMessageV3.writeString(output, 1, this.name);
        if (!GeneratedMessageV3.isStringEmpty(this.label))
            GeneratedMessageV3.writeString(output, 2, this.label);
        // Writes fields in field-number order, skips defaults and puts unknown fields last. The
        // same fields must be skipped in getSerializedSize(), or the size will not match the bytes.
        if (this.flag)
            output.writeBool(3, this.flag);
        if (this.size != 0)
            output.writeInt32(4, this.size);
        // Each page is written as its own length-delimited field-5 entry. An empty list writes
        // nothing.
        for (int i = 0; i < this.pages.size(); i++)
            output.writeMessage(5, this.pages.get(i));
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // This local size shadows the size field, which is read as this.size below. The cache in memoizedSize
        // uses -1 for not computed.
        int size = this.memoizedSize;
        // A cached value is reused; it assumes the fields are unchanged since it was computed.
        if (size != -1)
            return size;
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.name))
            size += GeneratedMessageV3.computeStringSize(1, this.name);
        if (!GeneratedMessageV3.isStringEmpty(this.label))
            size += GeneratedMessageV3.computeStringSize(2, this.label);
        // Only the field number is passed in; the value written there is always true.
        if (this.flag)
            size += CodedOutputStream.computeBoolSize(3);
        if (this.size != 0)
            size += CodedOutputStream.computeInt32Size(4, this.size);
        // Each list element adds its own tag and length-prefixed size.
        for (int i = 0; i < this.pages.size(); i++)
            size += CodedOutputStream.computeMessageSize(5, this.pages.get(i));
        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final PageSetBuilder toBuilder() {
        PageSetBuilder builder;
        // The default instance gets a fresh builder; other instances have their non-default fields
        // merged into one.
        if (this == DEFAULT_INSTANCE) {
            builder = new PageSetBuilder();
        } else {
            builder = new PageSetBuilder();
            builder.mergeFromPageSet(this);
        }
        return builder;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        // Starts a parentless builder from the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final String getName() {
        // Decodes stored bytes as UTF-8 and stores back the String, so decoding happens once.
        Object object = this.name;
        if (object instanceof String)
            return (String)object;
        String ref = ((ByteString)object).toStringUtf8();
        this.name = ref;
        return ref;
    }

    public final String getLabel() {
        // Same lazy decoding, applied to label.
        Object object = this.label;
        if (object instanceof String)
            return (String)object;
        String ref = ((ByteString)object).toStringUtf8();
        this.label = ref;
        return ref;
    }
}
