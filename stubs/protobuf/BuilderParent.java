package protobuf;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.BuilderParent. Nothing calls into it.
 */
public interface BuilderParent {
}
