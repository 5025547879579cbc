/*
 * Builds once, when the class loads, a prefixed WorkManager log tag; the null check fails early if
 * prefixing returns null.
 */
package constraints;

import androidx.work.Logger;

public abstract class ConstraintTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("ConstraintTracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = tag;
    }
}
