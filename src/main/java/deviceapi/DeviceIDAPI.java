/*
 * Client for the backend's RegisterDevice call over gRPC, sending a DeviceTokenRequest and
 * receiving an Empty reply. The method descriptor pairs the request parser with the empty-reply
 * marshaller, and registerToken sends one request and waits for the answer.
 */
package deviceapi;

import com.google.protobuf.Empty;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

import rpc.MessageMarshaller;

/** Blocking stub of the backend's device call: the installation id and a refreshed push token. */
public final class DeviceIDAPI extends AbstractBlockingStub<DeviceIDAPI> {
    public static final MethodDescriptor<DeviceTokenRequest, Empty> REGISTER_DEVICE =
            MessageMarshaller.unary("RegisterDevice", new MessageMarshaller<>(DeviceTokenRequest.PARSER),
                    MessageMarshaller.EMPTY);

    public DeviceIDAPI(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected DeviceIDAPI build(Channel channel, CallOptions callOptions) {
        // gRPC calls build when a with-option method makes a copy of the stub carrying changed
        // call options.
        return new DeviceIDAPI(channel, callOptions);
    }

    public Empty registerToken(DeviceTokenRequest request) {
        // blockingUnaryCall holds the calling thread until the server answers and throws
        // StatusRuntimeException on failure, so it belongs off the main thread.
        return ClientCalls.blockingUnaryCall(getChannel(), REGISTER_DEVICE, getCallOptions(), request);
    }
}
