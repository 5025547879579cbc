package com.google.firebase.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for FirebaseMessaging's SyncTask (firebase-messaging, AAR-only): isDeviceConnected() tells whether the
 * device is online; run() fetches the token.
 */
public final class SyncTask implements Runnable {
    public final Object firebaseMessaging;

    public SyncTask(FirebaseMessaging messaging) {
        this.firebaseMessaging = messaging;
    }

    public boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) ((FirebaseMessaging) firebaseMessaging).context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Firebase's SyncTask also holds a wake lock and reschedules itself with backoff on failure.
     */
    @Override
    public void run() {
        ((FirebaseMessaging) firebaseMessaging).blockingGetToken();
    }
}
