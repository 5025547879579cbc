package shape;

import finder.ViewFinder;

/**
 * Stand-in for Material's RoundedCornerTreatment (AAR-only). The int is the merged-class id the decompile passes.
 */
public final class DefaultViewFinder extends ViewFinder {
    public DefaultViewFinder(int variant) {
    }
}
