package feature;

/**
 * Stand-in for an unknown library request type (a constructor parameter only).
 */
public final class FeatureRequest {
}
