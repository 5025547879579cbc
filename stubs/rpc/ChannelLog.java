package rpc;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for io.grpc.ChannelLogger: the level is the shrunk ChannelLogLevel (1 DEBUG, 2 INFO,
 * 3 WARNING, 4 ERROR) and the message a MessageFormat pattern.
 */
public final class ChannelLog {
    private static final Logger LOGGER = Logger.getLogger(ChannelLog.class.getName());

    public void log(int level, String format, Object... args) {
        LOGGER.log(level >= 3 ? Level.WARNING : Level.FINE, format, args);
    }
}
