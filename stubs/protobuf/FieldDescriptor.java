package protobuf;

/**
 * Stand-in for protobuf-java's Descriptors.FieldDescriptor; only a parameter type.
 */
public final class FieldDescriptor {
}
