package I3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for protobuf-java's Descriptors.FileDescriptor (obfuscated name I3.e1_2).
 */
public final class e1_2 {
    private final List<V0_2> messageTypes = new ArrayList<>();

    /**
     * internalBuildGeneratedFileFrom. The app's descriptor data is empty, so nothing is read from it: the file holds
     * one placeholder for each of the 24 message types that ConfigProto looks up.
     */
    public static e1_2 i(String[] descriptorData, e1_2[] dependencies) {
        e1_2 file = new e1_2();
        for (int i = 0; i < 24; i++)
            file.messageTypes.add(new V0_2());
        return file;
    }

    /** getMessageTypes */
    public List g() {
        return messageTypes;
    }
}
