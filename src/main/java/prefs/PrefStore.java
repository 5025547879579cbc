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
        return this.preferences.getString("installation_id", null);
    }
}
