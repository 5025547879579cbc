/*
 * Holds the server list as an ordered list of PageSet messages and encodes it as repeated field 1.
 * Decoding goes through PARSER and RegionsResponseBuilder. Each element is written as its own
 * length-prefixed entry, so the wire order follows the list order. getSerializedSize adds up the
 * same entries, so its result matches writeTo.
 */
package proto;

import app.config.PageSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import protobuf.CodedOutputStream;
import protobuf.GeneratedMessageV3;
import protobuf.GeneratedMessageV3Builder;
import protobuf.Message;
import protobuf.Parser;

import rpc.MessageParser;

/**
 * The server-list response (ConfigProto index 11): Regions #1, one PageSet per entry, in list order.
 */
public final class RegionsResponse extends GeneratedMessageV3 {
    public static final RegionsResponse DEFAULT;
    public static final MessageParser PARSER;

    /**
     * Starts as the shared empty immutable list; a message made by the builder gets an
     * unmodifiable copy instead.
     */
    public List<PageSet> pages = Collections.emptyList();

    static {
        DEFAULT = new RegionsResponse();
        PARSER = new MessageParser(DEFAULT);
    }

    public RegionsResponse() {}

    public RegionsResponse(GeneratedMessageV3Builder builder) {
        super(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // For example, two PageSets produce two separate field-1 entries, each with its own tag,
        // length and body. An empty list writes nothing.
        for (PageSet pageSet : pages)
            output.writeMessage(1, pageSet);
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached after the first call, so pages must be set before anything asks for
        // it.
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        for (PageSet pageSet : pages)
            size += CodedOutputStream.computeMessageSize(1, pageSet);
        size += unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final RegionsResponseBuilder toBuilder() {
        RegionsResponseBuilder builder = new RegionsResponseBuilder();
        // The elements are copied into the builder's own list, so adding to the builder leaves
        // this message unchanged.
        builder.pages.addAll(pages);
        builder.mergeUnknownFields(unknownFields);
        return builder;
    }
}
