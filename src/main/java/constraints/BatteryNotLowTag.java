package constraints;

import G0.z_2;

public abstract class BatteryNotLowTag {
    public static final String TAG;

    static {
        // Log tag for battery low and okay broadcasts.
        String tag = z_2.f("BatteryNotLowTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = tag;
    }
}
