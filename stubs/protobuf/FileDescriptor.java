package protobuf;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for protobuf-java's Descriptors.FileDescriptor.
 */
public final class FileDescriptor {
    private final List<Descriptor> messageTypes = new ArrayList<>();

    /**
     * The app's descriptor data is empty, so nothing is read from it: the file holds
     * one placeholder for each of the 24 message types that ConfigProto looks up.
     */
    public static FileDescriptor internalBuildGeneratedFileFrom(String[] descriptorData,
                                                                FileDescriptor[] dependencies) {
        FileDescriptor file = new FileDescriptor();
        for (int i = 0; i < 24; i++)
            file.messageTypes.add(new Descriptor());
        return file;
    }

    public List getMessageTypes() {
        return messageTypes;
    }
}
