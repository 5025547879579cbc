/*
 * Builds once, when the class loads, a prefixed WorkManager log tag, checked for null before it is
 * stored in the constant.
 */
package constraints;

import androidx.work.Logger;

public abstract class ReceiverConstraintTag {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
        TAG = tag;
    }
}
