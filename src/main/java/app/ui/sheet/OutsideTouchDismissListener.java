/*
 * Click listener that cancels the bottom sheet dialog when it is showing, dialog.j is true and the
 * theme allows closing on an outside touch.
 */
package app.ui.sheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OutsideTouchDismissListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public OutsideTouchDismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BottomSheetDialog dialog = this.dialog;
        if (dialog.j && dialog.isShowing()) {
            // The theme attribute is read only once and cached in dialog.k, defaulting to true
            // when unset; dialog.l records that it has been read.
            if (!dialog.l) {
                TypedArray a = dialog.getContext()
                    .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                dialog.k = a.getBoolean(0, true);
                a.recycle();
                dialog.l = true;
            }
            if (dialog.k) {
                dialog.cancel();
            }
        }
    }
}
