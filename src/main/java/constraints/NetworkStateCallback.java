package constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkTracker tracker;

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
        // From API 28 the state comes from the callback's own capabilities: 12 internet, 16
        // validated, 11 not metered (inverted into metered), 18 not roaming. Older levels query
        // the active network instead.
        if (sdkInt >= 28) {
            networkState = new NetworkState(networkCapabilities.hasCapability(12), networkCapabilities.hasCapability(16), !networkCapabilities.hasCapability(11), networkCapabilities.hasCapability(18));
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
        // The lost network need not be the active one, so the state is rebuilt from whatever is
        // active now.
        tracker.setState(NetworkStateUtils.getActiveNetworkState(tracker.connectivityManager));
    }
}
