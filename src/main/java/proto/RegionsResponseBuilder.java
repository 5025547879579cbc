package proto;

import I3.c_2;
import I3.m_2;
import I3.u1_2;

import app.config.PageSet;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegionsResponseBuilder extends u1_2 {
    public List<PageSet> pages = new ArrayList<>();

    public RegionsResponseBuilder() {
        super(null);
    }

    @Override
    public final c_2 d() {
        return RegionsResponse.DEFAULT;
    }

    @Override
    public final RegionsResponse o() {
        RegionsResponse result = new RegionsResponse(this);
        result.pages = Collections.unmodifiableList(new ArrayList<>(pages));
        N();
        return result;
    }

    /**
     * Reads tags until the end of the input; each 10 = 1<<3|2 adds one PageSet. Other fields are kept as unknown.
     */
    @Override
    public final RegionsResponseBuilder h(m_2 input, ExtensionRegistryLite registry) throws IOException {
        try {
            while (true) {
                int tag = input.z();
                if (tag == 10) {
                    pages.add((PageSet) input.q(PageSet.PARSER, registry));
                } else if (tag == 0 || !u().t(tag, input)) {
                    return this;
                }
            }
        } finally {
            O();
        }
    }
}
