package app.chatbot.flow;

import android.content.DialogInterface;

import app.extension.FragmentExtKt;
import com.fenterio.common.component.Base2Fragment;
import functions.NullaryFunction;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final boolean closeOnClick;
    public final Base2Fragment fragment;
    public final NullaryFunction onConfirm;

    public DismissOnClickListener(boolean closeOnClick, Base2Fragment fragment, NullaryFunction nullaryFunction) {
        this.closeOnClick = closeOnClick;
        this.fragment = fragment;
        this.onConfirm = nullaryFunction;
    }

    /**
     * When closeOnClick is set, runInScope runs on the fragment before the dialog is dismissed.
     * onConfirm runs last, and a null onConfirm only dismisses.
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
