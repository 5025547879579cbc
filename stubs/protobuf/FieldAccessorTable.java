package protobuf;

/**
 * Stand-in for protobuf-java's GeneratedMessageV3.FieldAccessorTable. The descriptors are
 * placeholders and some accessor names are blank, so no reflective accessors are built.
 */
public final class FieldAccessorTable {
    public FieldAccessorTable(Descriptor descriptor, String[] camelCaseNames) {
    }

    public FieldAccessorTable ensureFieldAccessorsInitialized(Class messageClass, Class builderClass) {
        return this;
    }
}
