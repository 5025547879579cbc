package de.blinkt.openvpn.core;

import android.util.Log;

/**
 * Stand-in for the OpenVPN engine's VpnStatus log: logDebug() (logged at info level), logWarning().
 */
public final class VpnStatus {
    private VpnStatus() {
    }

    /**
     * Only to logcat; the engine also keeps an in-app log.
     */
    public static void logDebug(String message) {
        Log.i("OpenVPN", message);
    }

    public static void logWarning(String message) {
        Log.w("OpenVPN", message);
    }
}
