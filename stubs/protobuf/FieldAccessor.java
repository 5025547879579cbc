package protobuf;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.FieldAccessorTable.FieldAccessor; only
 * arrays of it are made.
 */
public interface FieldAccessor {
}
