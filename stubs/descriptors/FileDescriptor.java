package descriptors;

import app.call.DescriptorPool;

import com.google.protobuf.DescriptorProtos.FileDescriptorProto;

/**
 * Stand-in for protobuf's Descriptors.FileDescriptor: a file with its dependencies and its own pool,
 * in which the file's package is registered.
 */
public final class FileDescriptor {
    public final FileDescriptorProto proto;
    public final FileDescriptor[] dependencies;
    public final DescriptorPool pool;

    public FileDescriptor(FileDescriptorProto proto, FileDescriptor[] dependencies) throws DescriptorValidationException {
        this.proto = proto;
        this.dependencies = dependencies;
        this.pool = new DescriptorPool(dependencies);
        // Only the package is registered; no types are built or cross-linked.
        pool.addPackage(this, proto.getPackage());
    }
}
