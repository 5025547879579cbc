package com.google.android.material.bottomsheet;

/**
 * Stand-in for Material's BottomSheetBehavior: B(state) is setState; 4 is STATE_COLLAPSED.
 */
public class BottomSheetBehavior {
    public int state = 4;

    public void B(int state) {
        this.state = state;
    }
}
