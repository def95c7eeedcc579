package app.dispatch2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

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
        // Every kind casts target to BottomSheetDialog and calls dismiss(), ignoring the view.
        switch (this.kind) {
            default:
                ((BottomSheetDialog) this.target).dismiss();
                return;
        }
    }
}
