/*
 * Callback that takes a VpnServer and refreshes the home fragment's server details with it.
 */
package app.ui.web;

import kotlin.jvm.internal.Intrinsics;

import com.evreno.free.unlimited.proxy.ui.fragments.HomeFragment;
import com.evreno.free.unlimited.proxy.vpn.model.VpnServer;

import de.blinkt.openvpn.core.OpenVPNService;

import functions.Callback;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class ServerConnectHandler implements Callback {

    public final HomeFragment fragment;

    public ServerConnectHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VpnServer vpnServer = (VpnServer) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // vpnManager must be initialised before this runs; when it is null the call throws
        // UninitializedPropertyAccessException instead of updating anything.
        if (fragment.vpnManager != null) {
            // the shown server is only updated while no connection is up
            if (!StringsKt.equals(OpenVPNService.lastState, "connected", true)) {
                Intrinsics.checkNotNull(vpnServer);
                fragment.bindServerInfo(vpnServer);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vpnManager");
        throw null;
    }
}
