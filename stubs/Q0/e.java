package Q0;

import G0.z_2;

import android.net.NetworkRequest;

/**
 * Stand-in for WorkManager's NetworkRequestCompat (AAR-only): an optional NetworkRequest; b is its log tag.
 * Also called network.NetworkRequestSpec.
 */
public final class e {
    public static final String b = z_2.f("NetworkRequestCompat");

    public final NetworkRequest a;

    public e(NetworkRequest networkRequest) {
        this.a = networkRequest;
    }
}
