package protobuf;

/**
 * Stand-in for protobuf-java's Message.
 */
public interface Message extends MessageLite {
}
