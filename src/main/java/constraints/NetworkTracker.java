/*
 * Follows the device's default network for the base tracker. readState asks ConnectivityManager
 * for the current NetworkState on demand, and a registered default-network callback reports
 * changes between reads.
 */
package constraints;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks the default network's state (a NetworkState) through its callback.
 */
public final class NetworkTracker extends ConstraintTracker {
    public final ConnectivityManager connectivityManager;
    private final NetworkStateCallback networkCallback;

    public NetworkTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // appContext comes from the superclass constructor, which has already run at this point.
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkCallback = new NetworkStateCallback(this);
    }

    @Override
    public Object readState() {
        return NetworkStateUtils.getActiveNetworkState(this.connectivityManager);
    }

    @Override
    public void startTracking() {
        // The default-network callback needs API 24 or later and the network state permission.
        this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
    }

    @Override
    public void stopTracking() {
        // Unregistering a callback that is not registered throws IllegalArgumentException, so
        // startTracking must come first.
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
