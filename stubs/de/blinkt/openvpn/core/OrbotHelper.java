package de.blinkt.openvpn.core;

import java.util.HashSet;

/**
 * Stand-in for the OpenVPN engine's OrbotHelper: the status callbacks waiting for Orbot.
 */
public final class OrbotHelper {
    /**
     * The Orbot status callback, as the management thread implements it: `managementThread` is the management
     * thread to tell when Orbot is ready.
     */
    public static final class StatusCallback {
        public final OpenVpnManagementThread managementThread;

        public StatusCallback(OpenVpnManagementThread managementThread) {
            this.managementThread = managementThread;
        }
    }

    private static OrbotHelper instance;

    public final HashSet<StatusCallback> callbacks = new HashSet<>();

    public static synchronized OrbotHelper get() {
        if (instance == null) {
            instance = new OrbotHelper();
        }
        return instance;
    }

    /** Removes a status callback. */
    public void removeStatusCallback(StatusCallback callback) {
        // Only removes; ics-openvpn's OrbotHelper also unregisters its Orbot status receiver once
        // no callbacks remain.
        callbacks.remove(callback);
    }
}
