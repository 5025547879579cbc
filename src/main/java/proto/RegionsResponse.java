package proto;

import I3.H1_2;
import I3.a2_2;
import I3.c_2;
import I3.q_2;
import I3.u1_2;

import app.config.PageSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import rpc.MessageParser;

/**
 * The server-list response (ConfigProto index 11): Regions #1, one PageSet per entry, in list order.
 */
public final class RegionsResponse extends H1_2 {
    public static final RegionsResponse DEFAULT;
    public static final MessageParser PARSER;

    public List<PageSet> pages = Collections.emptyList();

    static {
        DEFAULT = new RegionsResponse();
        PARSER = new MessageParser(DEFAULT);
    }

    public RegionsResponse() {}

    public RegionsResponse(u1_2 builder) {
        super(builder);
    }

    @Override
    public final c_2 d() {
        return DEFAULT;
    }

    @Override
    public final a2_2 l() {
        return PARSER;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(q_2 output) throws IOException {
        for (PageSet pageSet : pages)
            output.Q(1, pageSet);
        o.n(output);
    }

    @Override
    public final int c() {
        int size = this.n;
        if (size != -1)
            return size;
        size = 0;
        for (PageSet pageSet : pages)
            size += q_2.w(1, pageSet);
        size += o.c();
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
