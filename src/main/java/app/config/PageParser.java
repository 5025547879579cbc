package app.config;

import I3.N1_2;
import I3.d_2;
import I3.m_2;
import I3.q2_2;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class PageParser extends d_2 {
    @Override
    public final Object a(m_2 input, ExtensionRegistryLite registry) {
        try {
            // Parsing always starts from a fresh, empty builder, so nothing carries over between
            // calls.
            PageBuilder builder = Page.DEFAULT_INSTANCE.e();
            try {
                // Lets the compiler accept the checked catches below.
                if (false) {
                    throw (N1_2) null;
                }
                builder.mergeFromStream(input, registry);
            } catch (N1_2 e) {
                // The partial message is built before rethrowing, but the result is dropped;
                // callers get only the exception.
                builder.o();
                throw e;
            } catch (q2_2 e2) {
                N1_2 wrappedEx = e2.a();
                builder.o();
                throw wrappedEx;
            } catch (IOException e3) {
                // A plain IOException from the stream is rethrown as N1_2, keeping its message and
                // cause.
                N1_2 wrappedEx = new N1_2(e3.getMessage(), e3);
                builder.o();
                throw wrappedEx;
            }
            return builder.o();
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
