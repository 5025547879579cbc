package transport;

import io.grpc.Status;
import io.grpc.SynchronizationContext;

import rpc.ChannelLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for grpc's InternalSubchannel: its serial executor, channel log, transport registry,
 * live transports, the transports in use and the last shutdown status.
 */
public final class SubchannelState {
    public final SynchronizationContext executor;
    public final ChannelLog channelLog = new ChannelLog();
    public final TransportRegistry registry = new TransportRegistry();
    public final List<Object> transports = new ArrayList<>();
    public final Set<Object> inUse = new HashSet<>();
    public Status shutdownStatus;

    public SubchannelState(SynchronizationContext executor) {
        this.executor = executor;
    }

    // grpc's printShortStatus.
    public static String describe(Status status) {
        StringBuilder sb = new StringBuilder().append(status.getCode());
        if (status.getDescription() != null) {
            sb.append('(').append(status.getDescription()).append(')');
        }
        if (status.getCause() != null) {
            sb.append('[').append(status.getCause()).append(']');
        }
        return sb.toString();
    }
}
