package shape;

import overlay.ElevationOverlay;

/**
 * Stand-in for Material's MaterialShapeDrawable.MaterialShapeDrawableState: the elevation overlay and the summed
 * elevation of the parents.
 */
public final class ShapeState {
    public ElevationOverlay overlay;
    public float parentElevation;
}
