/*
 * Turns capability changes and network losses reported by the system into NetworkState values and
 * stores each in the owning NetworkTracker through setState.
 */
package constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkTracker tracker;

    /**
     * The tracker supplies both the ConnectivityManager for fallback queries and the object whose
     * state is set.
     */
    public NetworkStateCallback(NetworkTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkState networkState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
        Logger.get().debug(NetworkStateUtils.TAG, "Network capabilities changed: " + networkCapabilities);
        int sdkInt = Build.VERSION.SDK_INT;
        NetworkTracker tracker = this.tracker;
        // From API 28 the state comes from the callback's own capabilities, not metered inverted into
        // metered. Older levels query the active network instead.
        if (sdkInt >= Build.VERSION_CODES.P) {
            // Arguments follow the order used in NetworkStateUtils: connected, validated, metered,
            // not roaming.
            networkState = new NetworkState(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                    !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
        } else {
            networkState = NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager);
        }
        tracker.setState(networkState);
    }

    @Override
    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        Logger.get().debug(NetworkStateUtils.TAG, "Network connection lost");
        NetworkTracker tracker = this.tracker;
        tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager));
    }
}
