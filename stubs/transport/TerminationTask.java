package transport;

import app.call.DescriptorPool;

/**
 * Stand-in for the task grpc's transportTerminated posts: the transport leaves the subchannel's
 * live transports. kind selects among the merged tasks.
 */
public final class TerminationTask implements Runnable {
    private final DescriptorPool listener;

    public TerminationTask(DescriptorPool listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((SubchannelState) listener.store).transports.remove(listener.lock);
    }
}
