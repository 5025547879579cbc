package transport;

/**
 * Stand-in for io.grpc.InternalWithLogId.
 */
public interface Traceable {
    LogId getLogId();
}
