package constraints;

import G0.z_2;

public abstract class StorageNotLowTag {
    public static final String TAG;

    static {
        // Log tag for storage low and ok broadcasts.
        String tag = z_2.f("StorageNotLowTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"StorageNotLowTracker\")");
        TAG = tag;
    }
}
