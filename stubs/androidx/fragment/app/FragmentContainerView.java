/*
 * Accepts any child view, whereas androidx throws when an added view belongs to no fragment.
 */
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx FragmentContainerView (AAR): a FrameLayout, so added fragments lie on top of each other.
 * The fragment class named by android:name (with android:tag) is added by the host's FragmentManager on its first
 * onStart.
 */
public class FragmentContainerView extends FrameLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final String name;
    public final String tagName;

    public FragmentContainerView(Context context) {
        super(context);
        name = null;
        tagName = null;
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        name = attrs.getAttributeValue(ANDROID, "name");
        tagName = attrs.getAttributeValue(ANDROID, "tag");
    }
}
