package T1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for FirebaseMessaging's SyncTask (firebase-messaging, AAR-only): `p` is the FirebaseMessaging; a() tells
 * whether the device is online; run() fetches the token.
 */
public final class K0_2 implements Runnable {
    public final Object p;

    public K0_2(FirebaseMessaging messaging) {
        this.p = messaging;
    }

    public boolean a() {
        ConnectivityManager manager =
                (ConnectivityManager) ((FirebaseMessaging) p).b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        ((FirebaseMessaging) p).blockingGetToken();
    }
}
