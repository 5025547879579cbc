/*
 * Converts backend messages to and from the byte streams that gRPC sends. stream encodes a whole
 * message, and parse rebuilds one with the parser given at construction. EMPTY does the same for
 * the field-less reply of the registration call. unary assembles method descriptors that pair a
 * method name with request and response marshallers. Malformed input becomes a gRPC INTERNAL error
 * rather than a checked exception.
 */
package rpc;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import protobuf.InvalidProtocolBufferException;
import protobuf.MessageLite;
import protobuf.Parser;

/** Carries the app's messages over gRPC in the protobuf wire format. */
public final class MessageMarshaller<T extends MessageLite> implements MethodDescriptor.Marshaller<T> {
    /** The reply of the registration calls: a message without fields. */
    public static final MethodDescriptor.Marshaller<Empty> EMPTY = new MethodDescriptor.Marshaller<Empty>() {
        @Override
        public InputStream stream(Empty value) {
            // An Empty with no unknown fields gives a zero-byte stream.
            return value.toByteString().newInput();
        }

        @Override
        public Empty parse(InputStream stream) {
            try {
                return Empty.parseFrom(stream);
            } catch (IOException e) {
                // Wrapping the checked IOException in a StatusRuntimeException lets it pass
                // through the Marshaller interface, which declares no checked exceptions.
                throw Status.INTERNAL.withDescription("Invalid reply").withCause(e).asRuntimeException();
            }
        }
    };

    private final Parser parser;

    /** A unary method of the backend's one service, "evreno.Backend". */
    public static <Q, R> MethodDescriptor<Q, R> unary(String method, MethodDescriptor.Marshaller<Q> request,
                                                     MethodDescriptor.Marshaller<R> response) {
        // generateFullMethodName joins the service and method names with a slash, for example
        // "evreno.Backend/RegisterInstallation".
        return MethodDescriptor.<Q, R>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("evreno.Backend", method))
                .setRequestMarshaller(request)
                .setResponseMarshaller(response)
                .build();
    }

    public MessageMarshaller(Parser parser) {
        this.parser = parser;
    }

    @Override
    public InputStream stream(T value) {
        // The whole message is encoded into one byte array before gRPC reads from the stream.
        return new ByteArrayInputStream(value.toByteArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parse(InputStream stream) {
        try {
            // The cast is unchecked, and the result's type comes from the parser passed in. A
            // marshaller must therefore be built with the parser for T, or the caller fails with a
            // ClassCastException.
            return (T) parser.parseFrom(stream);
        } catch (InvalidProtocolBufferException e) {
            throw Status.INTERNAL.withDescription("Invalid message").withCause(e).asRuntimeException();
        }
    }
}
