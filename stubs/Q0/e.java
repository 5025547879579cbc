package Q0;

import android.net.NetworkRequest;

import androidx.work.Logger;

/**
 * Stand-in for WorkManager's NetworkRequestCompat (AAR-only): an optional NetworkRequest; b is its log tag.
 * Also called network.NetworkRequestSpec.
 */
public final class e {
    public static final String b = Logger.tagWithPrefix("NetworkRequestCompat");

    public final NetworkRequest a;

    public e(NetworkRequest networkRequest) {
        this.a = networkRequest;
    }
}
