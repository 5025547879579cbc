/*
 * A blocking gRPC stub that sends a ServerRequest to the backend's RegisterInstallation method.
 * The reply has no content and is decoded by MessageMarshaller.EMPTY.
 */
package rpc;

import com.google.protobuf.Empty;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

/** Blocking stub of the backend's installation call: the installation id, the version code and the push token. */
public final class ServerCall extends AbstractBlockingStub<ServerCall> {
    public static final MethodDescriptor<ServerRequest, Empty> REGISTER_INSTALLATION =
            MessageMarshaller.unary("RegisterInstallation", new MessageMarshaller<>(ServerRequest.PARSER),
                    MessageMarshaller.EMPTY);

    public ServerCall(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected ServerCall build(Channel channel, CallOptions callOptions) {
        // Lets AbstractStub make copies that carry changed call options.
        return new ServerCall(channel, callOptions);
    }

    public Empty registerToken(ServerRequest request) {
        // Blocks until the backend replies. The Empty it returns carries no data, so a normal
        // return only means the call succeeded.
        return ClientCalls.blockingUnaryCall(getChannel(), REGISTER_INSTALLATION, getCallOptions(), request);
    }
}
