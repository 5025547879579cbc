package rpc;

import I3.N1_2;
import I3.d_2;
import I3.m_2;
import I3.q1;

import java.io.IOException;

public final class ServerRequestParser extends d_2 {
    @Override
    public final Object a(m_2 input, q1 registry) throws N1_2 {
        ServerRequestBuilder builder = ServerRequest.t.e();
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
