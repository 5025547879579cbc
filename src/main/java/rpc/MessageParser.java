package rpc;

import I3.H1_2;
import I3.N1_2;
import I3.d_2;
import I3.m_2;
import I3.u1_2;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** Parser of a backend message, as PageParser is Page's: a new builder of the message reads the input. */
public final class MessageParser extends d_2 {
    private final H1_2 defaultInstance;

    public MessageParser(H1_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object a(m_2 input, ExtensionRegistryLite registry) throws N1_2 {
        u1_2 builder = defaultInstance.e();
        try {
            builder.h(input, registry);
        } catch (N1_2 e) {
            throw e;
        } catch (IOException e) {
            throw new N1_2(e.getMessage(), e);
        }
        return builder.o();
    }
}
