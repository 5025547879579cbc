package shape;

import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for Material's MaterialShapeDrawable (AAR-only): its drawable state and the elevation refresh.
 */
public class ShapeDrawable extends GradientDrawable {
    public final ShapeState state = new ShapeState();

    /** The stand-in draws no shadow, so a new elevation only asks for a redraw. */
    public void updateElevation() {
        invalidateSelf();
    }
}
