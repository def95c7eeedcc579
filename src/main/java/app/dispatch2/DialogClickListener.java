package app.dispatch2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tnkfactory.ad.basic.AdListEventDialog;
import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog;

// Click listener whose action is chosen by kind.
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 forward the click with its view to the target's static handler; any other
        // kind casts target to BottomSheetDialog and calls dismiss(), ignoring the view.
        switch (this.kind) {
            case 0:
                AdListEventDialog.a((AdListEventDialog) this.target, view);
                return;
            case 1:
                TnkAdCpsFilterDialog.b((TnkAdCpsFilterDialog) this.target, view);
                return;
            default:
                ((BottomSheetDialog) this.target).dismiss();
                return;
        }
    }
}
