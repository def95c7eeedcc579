/*
 * Value holder pairing a bottom sheet behavior with a boolean expandable flag, both fixed at
 * construction.
 */
package app.ui.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetState {

    public final BottomSheetBehavior sheet;
    public final boolean expandable;

    public SheetState(BottomSheetBehavior sheet, boolean expandable) {
        this.sheet = sheet;
        this.expandable = expandable;
    }
}
