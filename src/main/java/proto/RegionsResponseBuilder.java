/*
 * Collects PageSet entries, one for each field-1 record read by mergeFrom or added directly to
 * pages. buildPartial then freezes a copy of the list into a new RegionsResponse.
 */
package proto;

import app.config.PageSet;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.CodedInputStream;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;

public final class RegionsResponseBuilder extends GeneratedMessageV3Builder {
    /**
     * Unlike the message's list, this one is mutable, so entries can be appended while reading.
     */
    public List<PageSet> pages = new ArrayList<>();

    public RegionsResponseBuilder() {
        super(null);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RegionsResponse.DEFAULT;
    }

    @Override
    public final RegionsResponse buildPartial() {
        RegionsResponse result = new RegionsResponse(this);
        // Copying keeps the built message fixed, even if this builder's list grows later.
        result.pages = Collections.unmodifiableList(new ArrayList<>(pages));
        onBuilt();
        return result;
    }

    /**
     * Reads tags until the end of the input; each 10 = 1<<3|2 adds one PageSet. Other fields are kept as unknown.
     */
    @Override
    public final RegionsResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        try {
            while (true) {
                int tag = input.readTag();
                if (tag == 10) {
                    // readMessage decodes the nested bytes with PageSet.PARSER. Input without any
                    // field-1 record leaves the list empty.
                    pages.add((PageSet) input.readMessage(PageSet.PARSER, registry));
                } else if (tag == 0 || !getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                    // Stops at the end of the input (tag 0) or on an end-group tag; every other
                    // tag is kept as an unknown field.
                    return this;
                }
            }
        } finally {
            // Runs whether reading returns normally or throws.
            onChanged();
        }
    }
}
