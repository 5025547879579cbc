package r3;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.FieldAccessorTable.OneofAccessor (obfuscated name r3.q_2); only
 * arrays of it are made.
 */
public final class q_2 {
}
