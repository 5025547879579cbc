package descriptors;

/**
 * Stand-in for protobuf's Descriptors.DescriptorValidationException: the message names the file or
 * symbol at fault, then the problem.
 */
public final class DescriptorValidationException extends Exception {
    public DescriptorValidationException(FileDescriptor file, String description) {
        super(file.proto.getName() + ": " + description);
    }

    public DescriptorValidationException(Symbol symbol, String description) {
        super(symbol.getFullName() + ": " + description);
    }
}
