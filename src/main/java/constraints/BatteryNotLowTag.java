/*
 * Builds once, when the class loads, the prefixed log tag used by the battery-level branch of
 * AppBroadcastReceiver.
 */
package constraints;

import androidx.work.Logger;

public abstract class BatteryNotLowTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("BatteryNotLowTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
        TAG = tag;
    }
}
