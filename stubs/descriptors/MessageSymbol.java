package descriptors;

/**
 * Stand-in for protobuf's Descriptors.EnumDescriptor: a type symbol (only tested with instanceof).
 */
public abstract class MessageSymbol extends Symbol {
}
