/*
 * Holds the server list shared by the whole process in a static ArrayList and looks servers up by
 * country.
 */
package data;

import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import java.util.ArrayList;

/** The process-wide server list: filled from the "regions_cache" preference at start and by the list worker. */
public final class ServerRepository {
    public static final ArrayList<VpnServer> servers = new ArrayList<>();

    private ServerRepository() {
    }

    /** The first server of that country, or null. */
    public static VpnServer findByCountry(String country) {
        for (VpnServer server : servers) {
            // Servers without a country are skipped, and a null country argument matches nothing,
            // so the result is then null.
            if (server.getCountry() != null && server.getCountry().equals(country)) {
                return server;
            }
        }
        return null;
    }
}
