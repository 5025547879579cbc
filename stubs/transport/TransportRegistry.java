package transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for grpc's InternalChannelz: the tracked transports by log id.
 */
public final class TransportRegistry {
    public final Map<Long, Object> transports = new HashMap<>();
}
