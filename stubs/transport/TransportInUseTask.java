package transport;

/**
 * Stand-in for the task grpc's InternalSubchannel posts from transportInUse (handleTransportInUseState):
 * it marks the transport in use or not. kind selects among the merged tasks.
 */
public final class TransportInUseTask implements Runnable {
    private final SubchannelState state;
    private final Object transport;
    private final boolean inUse;

    public TransportInUseTask(int kind, SubchannelState state, Object transport, boolean inUse) {
        this.state = state;
        this.transport = transport;
        this.inUse = inUse;
    }

    @Override
    public void run() {
        if (inUse) {
            state.inUse.add(transport);
        } else {
            state.inUse.remove(transport);
        }
    }
}
