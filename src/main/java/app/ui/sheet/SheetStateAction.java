/*
 * Command that calls J on the bottom sheet behavior with the stored state whenever performed, and
 * always reports the action as handled by returning true.
 */
package app.ui.sheet;

import accessibility.ViewCommand;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateAction implements ViewCommand {

    public final BottomSheetBehavior sheet;
    public final int state;

    public SheetStateAction(BottomSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public boolean perform(View v) {
        sheet.J(state);
        return true;
    }
}
