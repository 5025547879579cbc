package protobuf;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for protobuf-java's Descriptors.Descriptor: a placeholder with no fields.
 */
public final class Descriptor {
    /** getFields */
    public List i() {
        return Collections.emptyList();
    }

    /** getOneofs */
    public List k() {
        return Collections.emptyList();
    }
}
