package shape;

import finder.ViewFinder;

/**
 * Stand-in for Material's CutCornerTreatment (AAR-only). The int is the merged-class id the decompile passes.
 */
public final class AltViewFinder extends ViewFinder {
    public AltViewFinder(int variant) {
    }
}
