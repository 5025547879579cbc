package transport;

import io.grpc.Status;

/**
 * Stand-in for grpc's ManagedClientTransport.Listener (transportInUse, transportShutdown,
 * transportTerminated), under the names the shrunk code gave them.
 */
public interface TransportListener {
    void scheduleShutdown(boolean inUse);

    void shutdown(Status status);

    void terminated();
}
