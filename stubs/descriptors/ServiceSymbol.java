package descriptors;

/**
 * Stand-in for protobuf's Descriptors.ServiceDescriptor (only tested with instanceof).
 */
public abstract class ServiceSymbol extends Symbol {
}
