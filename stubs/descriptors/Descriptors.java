package descriptors;

import java.util.logging.Logger;

/**
 * Stand-in for protobuf's Descriptors, only its private logger.
 */
public final class Descriptors {
    public static final Logger logger = Logger.getLogger(Descriptors.class.getName());

    private Descriptors() {
    }
}
