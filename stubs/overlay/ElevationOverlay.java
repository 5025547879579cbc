package overlay;

/**
 * Stand-in for Material's ElevationOverlayProvider (AAR-only): whether the theme turns the overlay on.
 */
public final class ElevationOverlay {
    public boolean enabled;
}
