/*
 * A blocking gRPC stub that sends a ConfigRequest to the backend's GetRegions method and waits for
 * the RegionsResponse. GET_REGIONS ties that method name to the marshallers of both messages.
 */
package proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

import rpc.MessageMarshaller;

/** Blocking stub of the backend's server-list call. */
public final class Parser extends AbstractBlockingStub<Parser> {
    /**
     * The resulting full method name is "evreno.Backend/GetRegions".
     */
    public static final MethodDescriptor<ConfigRequest, RegionsResponse> GET_REGIONS =
            MessageMarshaller.unary("GetRegions", new MessageMarshaller<>(ConfigRequest.PARSER),
                    new MessageMarshaller<>(RegionsResponse.PARSER));

    public Parser(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected Parser build(Channel channel, CallOptions callOptions) {
        // AbstractStub uses build to make copies with changed call options, for example after
        // withDeadlineAfter.
        return new Parser(channel, callOptions);
    }

    public RegionsResponse parse(ConfigRequest request) {
        // Blocks the calling thread until the reply arrives; a failed call shows up as a
        // StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(getChannel(), GET_REGIONS, getCallOptions(), request);
    }
}
