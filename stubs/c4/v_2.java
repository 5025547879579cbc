package c4;

import android.util.Log;

/**
 * Stand-in for the OpenVPN engine's VpnStatus log: e() info, o() warning.
 */
public final class v_2 {
    private v_2() {
    }

    public static void e(String message) {
        Log.i("OpenVPN", message);
    }

    public static void o(String message) {
        Log.w("OpenVPN", message);
    }
}
