/*
 * Builds once, when the class loads, the prefixed log tag used by the charging branch of
 * AppBroadcastReceiver.
 */
package constraints;

import androidx.work.Logger;

public abstract class BatteryChargingTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("BatteryChrgTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
