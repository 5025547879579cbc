package finder;

/**
 * Stand-in for Material's CornerTreatment (AAR-only), only as the type AppHelper.createStrategy returns.
 */
public abstract class ViewFinder {
}
