package protobuf;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for protobuf-java's Descriptors.Descriptor: a placeholder with no fields.
 */
public final class Descriptor {
    public List getFields() {
        return Collections.emptyList();
    }

    public List getOneofs() {
        return Collections.emptyList();
    }
}
