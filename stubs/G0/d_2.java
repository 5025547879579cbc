package G0;

import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

/**
 * Stand-in for androidx.work.Constraints (AAR-only). Only the network type (0 none, else a connected network) is
 * honoured by H0.u_2; the app sets no other constraint.
 */
public final class d_2 {
    public final int networkType;

    public d_2(NetworkRequestCompat requiredNetworkRequest, int networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkType = networkType;
    }
}
