package I3;

/**
 * Stand-in for protobuf-java's Descriptors.FieldDescriptor (obfuscated name I3.d1_2); only a parameter type.
 */
public final class d1_2 {
}
