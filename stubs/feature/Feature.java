package feature;

/**
 * Stand-in for play-services' Feature (used only as an array type).
 */
public final class Feature {
}
