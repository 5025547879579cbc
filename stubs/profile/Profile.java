package profile;

import android.content.Context;

import com.evreno.free.unlimited.proxy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the OpenVPN engine's VpnProfile: one imported config, kept by uuid in storage.ProfileStore.
 */
public class Profile {
    /** One "remote" line of the config. */
    public static class Connection {
        public String serverName;
        public String serverPort;
        public boolean useUdp;
    }

    public UUID uuid = UUID.randomUUID();
    /** Raised by each save; the service is told the version it must find. */
    public int version;
    public String name;
    public String creatorPackage;
    public String extraInfo;
    public String extraNote;
    public final List<Connection> connections = new ArrayList<>();

    /**
     * Returns a string resource id: R.string.no_error_found when the profile can be started, else the id of the
     * text telling what is wrong.
     */
    public int checkProfile(Context context) {
        if (connections.isEmpty()) {
            return R.string.no_remote_defined;
        }
        return R.string.no_error_found;
    }
}
