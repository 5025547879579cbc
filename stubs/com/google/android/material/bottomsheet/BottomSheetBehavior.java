package com.google.android.material.bottomsheet;

/**
 * Stand-in for Material's BottomSheetBehavior: state starts at 4, STATE_COLLAPSED.
 */
public class BottomSheetBehavior {
    public int state = 4;

    public void setState(int state) {
        // Any value is stored here, while Material's setState rejects STATE_DRAGGING and
        // STATE_SETTLING and animates the sheet.
        this.state = state;
    }
}
