/*
 * Turns a protobuf byte stream into a ServerConfig message. Each parse merges the stream into a
 * new builder and returns what buildPartial gives. Every read failure leaves as
 * InvalidProtocolBufferException, which sneakyThrow throws past a signature that declares no
 * checked exceptions.
 */
package app.config;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import protobuf.AbstractParser;
import protobuf.CodedInputStream;
import protobuf.InvalidProtocolBufferException;
import protobuf.UninitializedMessageException;

/**
 * Parser for ServerConfig messages; it returns buildPartial results, which do not insist that
 * required fields are set.
 */
public final class ServerConfigParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            // Parsing always starts from a fresh, empty builder, so nothing carries over between
            // calls.
            ServerConfigBuilder builder = ServerConfig.DEFAULT_INSTANCE.toBuilder();
            try {
                // Lets the compiler accept the checked catches below.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFromStream(input, registry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message is built before rethrowing, but the result is dropped;
                // callers get only the exception.
                builder.buildPartial();
                throw e;
            } catch (UninitializedMessageException e2) {
                // Converted so every failure reaching the caller has the same exception type.
                InvalidProtocolBufferException wrappedEx = e2.asInvalidProtocolBufferException();
                builder.buildPartial();
                throw wrappedEx;
            } catch (IOException e3) {
                // A plain IOException from the stream is rethrown as InvalidProtocolBufferException, keeping its message and
                // cause.
                InvalidProtocolBufferException wrappedEx = new InvalidProtocolBufferException(e3.getMessage(), e3);
                builder.buildPartial();
                throw wrappedEx;
            }
            // Reached only when the whole stream merged without error.
            return builder.buildPartial();
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original exception object is
        // thrown unchanged, stack trace included.
        throw (T) thrown;
    }
}
