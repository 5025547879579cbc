/*
 * Builds once, when the class loads, the prefixed log tag used by the storage branch of
 * AppBroadcastReceiver.
 */
package constraints;

import androidx.work.Logger;

public abstract class StorageNotLowTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("StorageNotLowTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tag;
    }
}
