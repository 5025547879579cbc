package I3;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.BuilderParent (obfuscated name I3.v1_2). Nothing calls into it.
 */
public interface v1_2 {
}
