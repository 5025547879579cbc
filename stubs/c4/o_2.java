package c4;

import android.app.Service;

/**
 * Stand-in for the OpenVPN engine's OpenVPNThread: the running tunnel. Static `s` is the one running now (null when
 * none); destroy() stops it, and the service then reports the disconnect.
 */
public final class o_2 {
    public static o_2 s;

    private final Service service;

    public o_2(Service service) {
        this.service = service;
    }

    public void destroy() {
        service.stopSelf();
    }
}
