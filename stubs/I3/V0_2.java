package I3;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for protobuf-java's Descriptors.Descriptor (obfuscated name I3.V0_2): a placeholder with no fields.
 */
public final class V0_2 {
    /** getFields */
    public List i() {
        return Collections.emptyList();
    }

    /** getOneofs */
    public List k() {
        return Collections.emptyList();
    }
}
