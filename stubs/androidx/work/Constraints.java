package androidx.work;

import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

/**
 * Stand-in for androidx.work.Constraints (AAR-only). Only the network type (0 none, else a connected network) is
 * honoured by WorkManagerImpl; the app sets no other constraint.
 */
public final class Constraints {
    public final int networkType;

    public Constraints(NetworkRequestCompat requiredNetworkRequest, int networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkType = networkType;
    }
}
