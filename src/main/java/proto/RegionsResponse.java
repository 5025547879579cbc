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
    public final Message d() {
        return DEFAULT;
    }

    @Override
    public final Parser l() {
        return PARSER;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(CodedOutputStream output) throws IOException {
        for (PageSet pageSet : pages)
            output.writeMessage(1, pageSet);
        o.writeTo(output);
    }

    @Override
    public final int c() {
        int size = this.n;
        if (size != -1)
            return size;
        size = 0;
        for (PageSet pageSet : pages)
            size += CodedOutputStream.computeMessageSize(1, pageSet);
        size += o.getSerializedSize();
        this.n = size;
        return size;
    }

    @Override
    public final RegionsResponseBuilder e() {
        RegionsResponseBuilder builder = new RegionsResponseBuilder();
        builder.pages.addAll(pages);
        builder.L(o);
        return builder;
    }
}
