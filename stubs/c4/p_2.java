package c4;

import de.blinkt.openvpn.core.OpenVpnManagementThread;

/**
 * Stand-in for the OpenVPN engine's Orbot status callback, held by P0.m_2: `a` is the management thread to tell
 * when Orbot is ready.
 */
public final class p_2 {
    public final OpenVpnManagementThread a;

    public p_2(OpenVpnManagementThread a) {
        this.a = a;
    }
}
