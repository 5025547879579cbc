package I3;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.FieldAccessorTable.FieldAccessor (obfuscated name I3.y1_2); only
 * arrays of it are made.
 */
public interface y1_2 {
}
