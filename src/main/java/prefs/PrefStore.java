/*
 * Reads and writes the app's settings in one SharedPreferences file, opened with the mode the
 * caller passes in.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: one file named after the package. */
public class PrefStore {
    public final SharedPreferences preferences;

    public PrefStore(Context context, int mode) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), mode);
    }

    public String getInstallationId() {
        // Returns null if no installation id has been stored yet.
        return this.preferences.getString("installation_id", null);
    }

    /** The connected server's JSON; "" clears it. */
    public void saveConnectedServer(String json) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        this.preferences.edit().putString("connected_server", json).apply();
    }

    /** A server chosen in the list is stored as the one to connect to. */
    public void saveSelectedServer(String json) {
        // Both save methods use the "connected_server" key, so choosing a server replaces the
        // stored connected server.
        saveConnectedServer(json);
    }
}
