/*
 * A plain holder of four paywall views; its public fields can change and stay null until assigned.
 */
package shared;

import android.view.View;

/**
 * View binding of the paywall (layout fragment_paywall): its close button and three plan rows.
 */
public final class PaywallBinding {
    public View closeButton;
    public View topPlan;
    public View middlePlan;
    public View bottomPlan;
}
