package de.blinkt.openvpn.core;

import android.app.Service;

/**
 * Stand-in for the OpenVPN engine's OpenVPNThread: the running tunnel. Static `running` is the one running now (null
 * when none); destroy() stops it, and the service then reports the disconnect.
 */
public final class OpenVPNThread {
    public static OpenVPNThread running;

    private final Service service;

    public OpenVPNThread(Service service) {
        this.service = service;
    }

    public void destroy() {
        // Only stops the service; the engine's destroy() kills the openvpn process.
        service.stopSelf();
    }
}
