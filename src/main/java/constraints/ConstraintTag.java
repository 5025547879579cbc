package constraints;

import G0.z_2;

public abstract class ConstraintTag {
    public static final String TAG;

    static {
        // Built once at class load; every later read reuses this tag.
        String tag = z_2.f("ConstraintTracker");
        D4.h.d(tag, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = tag;
    }
}
