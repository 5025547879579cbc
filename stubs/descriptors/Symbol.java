package descriptors;

/**
 * Stand-in for protobuf's Descriptors.GenericDescriptor: anything a descriptor pool holds by its
 * full name.
 */
public abstract class Symbol {
    public abstract String getName();

    public abstract String getFullName();

    public abstract FileDescriptor getFile();
}
