package descriptors;

import com.google.protobuf.DescriptorProtos.FileDescriptorProto;

/**
 * Stand-in for protobuf's placeholder Descriptors.Descriptor(String fullName): an unresolved type,
 * registered in a placeholder file of its own.
 */
public final class PlaceholderSymbol extends Symbol {
    private final String fullName;
    public final FileDescriptor file;

    public PlaceholderSymbol(String fullName) {
        this.fullName = fullName;
        int dot = fullName.lastIndexOf('.');
        String packageName = dot == -1 ? "" : fullName.substring(0, dot);
        try {
            // This placeholder file's proto lists no message type, whereas protobuf adds the
            // placeholder's own message to it.
            file = new FileDescriptor(FileDescriptorProto.newBuilder().setName(fullName + ".placeholder.proto")
                    .setPackage(packageName).build(), new FileDescriptor[0]);
            file.pool.addSymbol(this);
        } catch (DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getName() {
        return fullName.substring(fullName.lastIndexOf('.') + 1);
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
