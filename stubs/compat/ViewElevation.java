package compat;

import android.view.View;

/**
 * Stand-in for androidx.core's ViewCompat (AAR-only), only getElevation.
 */
public final class ViewElevation {
    private ViewElevation() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
