package transport;

/**
 * Stand-in for grpc's internal ConnectionClientTransport.
 */
public interface ConnectionTransport extends Traceable {
}
