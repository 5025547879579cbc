package descriptors;

import java.util.logging.Logger;

/**
 * Stand-in for the private logger of protobuf's Descriptors.
 */
public final class Logger2 {
    public static final Logger logger = Logger.getLogger(Logger2.class.getName());

    private Logger2() {
    }
}
