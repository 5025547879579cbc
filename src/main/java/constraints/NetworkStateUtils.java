/*
 * Builds the shared WorkManager log tag for network tracking and reads the active network into a
 * NetworkState.
 */
package constraints;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;

public abstract class NetworkStateUtils {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("NetworkStateTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkStateTracker\")");
        TAG = tag;
    }

    /**
     * With no active network info, connected and not roaming are both false. validated stays false
     * when capabilities are null or the lookup throws SecurityException, which is logged. metered
     * comes from isActiveNetworkMetered in every case.
     */
    public static final NetworkState getActiveNetworkState(ConnectivityManager connectivityManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo == null || !activeNetworkInfo.isConnected() ? false : true;
        boolean validated = false;
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        } catch (SecurityException e) {
            Logger.get().error(TAG, "Unable to validate active network", e);
        }
        boolean isMetered = connectivityManager.isActiveNetworkMetered();
        // Roaming is read from the legacy NetworkInfo, so it shares the connected check's null
        // case.
        boolean notRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
        return new NetworkState(isConnected, validated, isMetered, notRoaming);
    }
}
