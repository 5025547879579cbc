package I3;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

/**
 * Stand-in for protobuf-java's AbstractParser (obfuscated name I3.d_2).
 */
public abstract class d_2 implements a2_2 {
    @Override
    public Object parseFrom(InputStream input) throws N1_2 {
        m_2 in = new m_2(CodedInputStream.newInstance(input));
        Object message = a(in, ExtensionRegistryLite.getEmptyRegistry());
        try {
            in.in.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw new N1_2(e.getMessage(), e);
        }
        if (!((V1) message).m())
            throw a_2.C((V1) message).a();
        return message;
    }
}
