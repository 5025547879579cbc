package I3;

/**
 * Stand-in for protobuf-java's ExtensionRegistryLite (obfuscated name I3.q1). The app has no extensions.
 */
public final class q1 {
    static final q1 EMPTY = new q1();
}
