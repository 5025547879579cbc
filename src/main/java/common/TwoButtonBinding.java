/*
 * Holds the root layout and the two buttons of a choice dialog, so its user can attach a click
 * handler to each button.
 */
package common;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * View binding of a two-button choice dialog: a button that confirms and one that only closes.
 */
public final class TwoButtonBinding {
    public final LinearLayout root;
    public final Button confirmButton;
    public final Button cancelButton;

    public TwoButtonBinding(LinearLayout root, Button confirmButton, Button cancelButton) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
