package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Stand-in for androidx AppCompatImageButton (AAR): a framework ImageButton.
 */
public class AppCompatImageButton extends ImageButton {
    public AppCompatImageButton(Context context) {
        super(context);
    }

    /**
     * Ignores the tint attributes androidx's version applies.
     */
    public AppCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
