package app.ui.web;

import checks.NullChecks;

import com.evreno.free.unlimited.proxy.ui.fragments.HomeFragment;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import de.blinkt.openvpn.core.OpenVPNService;

import functions.Callback;

import results.VoidResult;

import text.Texts;

public final class ServerConnectHandler implements Callback {

    public final HomeFragment fragment;

    public ServerConnectHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than a VpnServer throws ClassCastException.
        VpnServer vpnServer = (VpnServer) obj;
        NullChecks.checkNotNullParameter(fragment, "this$0");
        if (fragment.vpnManager != null) {
            // the shown server is only updated while no connection is up
            if (!Texts.equalsText(OpenVPNService.R, "connected", true)) {
                // A null server throws here before anything is bound.
                NullChecks.checkNotNull(vpnServer);
                fragment.bindServerInfo(vpnServer);
            }
            return VoidResult.INSTANCE;
        }
        // throwUninitialized is expected to throw; the throw null after it only satisfies the
        // compiler's need for an exit and raises NullPointerException if reached.
        NullChecks.throwUninitialized("vpnManager");
        throw null;
    }
}
