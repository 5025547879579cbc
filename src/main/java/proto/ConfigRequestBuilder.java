package proto;

import I3.c_2;
import I3.m_2;
import I3.u1_2;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class ConfigRequestBuilder extends u1_2 {
    public ConfigRequestBuilder() {
        super(null);
    }

    @Override
    public final c_2 d() {
        return ConfigRequest.DEFAULT;
    }

    @Override
    public final ConfigRequest o() {
        ConfigRequest result = new ConfigRequest(this);
        N();
        return result;
    }

    public final ConfigRequest build() {
        return (ConfigRequest) b();
    }

    /**
     * Reads tags until the end of the input; every field is kept as unknown.
     */
    @Override
    public final ConfigRequestBuilder h(m_2 input, ExtensionRegistryLite registry) throws IOException {
        try {
            int tag;
            do {
                tag = input.z();
            } while (tag != 0 && u().t(tag, input));
            return this;
        } finally {
            O();
        }
    }
}
