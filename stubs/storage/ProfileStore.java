package storage;

import android.content.Context;

import profile.Profile;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the OpenVPN engine's ProfileManager: the imported profiles of this process, by uuid.
 */
public final class ProfileStore {
    private static final Map<String, Profile> profiles = new HashMap<>();

    private ProfileStore() {
    }

    /** Keeps the profile under its uuid and raises its version, as the engine does on each save. */
    public static synchronized void saveProfile(Profile profile, Context context) {
        // context is ignored: unlike the engine's, which writes a file, nothing here outlives the
        // process.
        profile.version += 1;
        profiles.put(profile.uuid.toString(), profile);
    }

    /** The saved profile with this uuid, or null. */
    public static synchronized Profile get(String uuid) {
        return profiles.get(uuid);
    }
}
