package protobuf;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.FieldAccessorTable.OneofAccessor; only
 * arrays of it are made.
 */
public final class OneofAccessor {
}
