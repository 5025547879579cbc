package androidx.work.impl.utils;

import android.net.NetworkRequest;

import androidx.work.Logger;

/**
 * Stand-in for WorkManager's NetworkRequestCompat (AAR-only): an optional NetworkRequest.
 */
public final class NetworkRequestCompat {
    public static final String TAG = Logger.tagWithPrefix("NetworkRequestCompat");

    public final NetworkRequest networkRequest;

    public NetworkRequestCompat(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
