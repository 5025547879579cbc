package transport;

import app.call.DescriptorPool;

import io.grpc.Status;

/**
 * Stand-in for the task grpc's transportShutdown posts: the subchannel records the status. kind
 * selects among the merged tasks.
 */
public final class DeferredAction implements Runnable {
    private final DescriptorPool listener;
    private final Status status;

    public DeferredAction(DescriptorPool listener, int kind, Status status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
        ((SubchannelState) listener.store).shutdownStatus = status;
    }
}
