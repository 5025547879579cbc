package c4;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the OpenVPN engine's management thread (OpenVpnManagementThread), only the members the Orbot
 * receiver uses: handler `m`, its pending fallback `z`, and h() that sends the proxy answer to openvpn.
 */
public final class q_2 {
    public final Handler m = new Handler(Looper.getMainLooper());
    public Runnable z;

    /** The stand-in runs no openvpn process, so there is no management socket to send the proxy answer on. */
    public void h(int proxyType, String host, String port, boolean auth) {
    }
}
