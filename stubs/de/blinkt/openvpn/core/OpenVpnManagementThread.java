package de.blinkt.openvpn.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the OpenVPN engine's management thread (OpenVpnManagementThread), only the members the Orbot
 * receiver uses: mResumeHandler, its pending fallback orbotStatusTimeOutRunnable, and sendProxyCMD() that sends the
 * proxy answer to openvpn.
 */
public final class OpenVpnManagementThread {
    public final Handler mResumeHandler = new Handler(Looper.getMainLooper());
    public Runnable orbotStatusTimeOutRunnable;

    /** The stand-in runs no openvpn process, so there is no management socket to send the proxy answer on. */
    public void sendProxyCMD(int proxyType, String host, String port, boolean auth) {
    }
}
