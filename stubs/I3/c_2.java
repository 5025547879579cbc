package I3;

/**
 * Stand-in for protobuf-java's Message (obfuscated name I3.c_2).
 */
public interface c_2 extends V1 {
}
