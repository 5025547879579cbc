package descriptors;

/**
 * Stand-in for protobuf's Descriptors.DescriptorPool.PackageDescriptor: a package name registered
 * in a pool.
 */
public final class PackageSymbol extends Symbol {
    private final String name;
    private final String fullName;
    private final FileDescriptor file;

    public PackageSymbol(String name, String fullName, FileDescriptor file) {
        this.name = name;
        this.fullName = fullName;
        this.file = file;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public FileDescriptor getFile() {
        return file;
    }
}
