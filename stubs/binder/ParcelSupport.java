package binder;

/**
 * Stand-in for play-services' internal parcel helper; reading marker only loads the class.
 */
public final class ParcelSupport {
    public static int marker;

    private ParcelSupport() {
    }
}
