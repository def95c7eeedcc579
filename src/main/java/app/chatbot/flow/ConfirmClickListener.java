package app.chatbot.flow;

import android.content.DialogInterface;

import app.extension.FragmentExtKt;
import com.fenterio.common.component.Base2Fragment;
import functions.NullaryFunction;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final boolean closeOnClick;
    public final Base2Fragment fragment;
    public final NullaryFunction onConfirm;

    public ConfirmClickListener(boolean closeOnClick, Base2Fragment fragment, NullaryFunction nullaryFunction) {
        this.closeOnClick = closeOnClick;
        this.fragment = fragment;
        this.onConfirm = nullaryFunction;
    }

    /**
     * Order is runInScope when closeOnClick, then dismiss, then onConfirm. onConfirm may be null,
     * in which case clicking only dismisses the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.closeOnClick) {
            FragmentExtKt.runInScope(fragment);
        }
        dialogInterface.dismiss();
        NullaryFunction nullaryFunction = this.onConfirm;
        if (nullaryFunction != null) {
            nullaryFunction.invoke();
        }
    }
}
