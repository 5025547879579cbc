package constraints;

import G0.z_2;

public abstract class ReceiverConstraintTag {
    public static final String TAG;

    static {
        // Built once at class load; every later read reuses this tag.
        String tag = z_2.f("BrdcstRcvrCnstrntTrckr");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
        TAG = tag;
    }
}
