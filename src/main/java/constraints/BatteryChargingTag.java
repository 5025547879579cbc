package constraints;

import G0.z_2;

public abstract class BatteryChargingTag {
    public static final String TAG;

    static {
        // Log tag for charging broadcasts handled in AppBroadcastReceiver.
        String tag = z_2.f("BatteryChrgTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
