package I3;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.FieldAccessorTable (obfuscated name I3.G1_2). The descriptors are
 * placeholders and some accessor names are blank, so no reflective accessors are built.
 */
public final class G1_2 {
    public G1_2(V0_2 descriptor, String[] camelCaseNames) {
    }

    /** ensureFieldAccessorsInitialized */
    public G1_2 c(Class messageClass, Class builderClass) {
        return this;
    }
}
