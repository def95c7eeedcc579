/*
 * Handles a dialog button click in three steps. When closeOnClick is set it first calls runInScope
 * on the fragment. It then dismisses the dialog and finally runs the optional onConfirm callback,
 * so the callback runs after dismiss has been requested.
 */
package app.chatbot.flow;

import android.content.DialogInterface;

import app.extension.FragmentExtKt;
import com.fenterio.common.component.Base2Fragment;
import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final boolean closeOnClick;
    public final Base2Fragment fragment;
    public final Function0 onConfirm;

    public ConfirmClickListener(boolean closeOnClick, Base2Fragment fragment, Function0 nullaryFunction) {
        this.closeOnClick = closeOnClick;
        this.fragment = fragment;
        this.onConfirm = nullaryFunction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.closeOnClick) {
            FragmentExtKt.runInScope(fragment);
        }
        dialogInterface.dismiss();
        Function0 nullaryFunction = this.onConfirm;
        // onConfirm may be null. The click then only dismisses the dialog, after runInScope if
        // closeOnClick is set.
        if (nullaryFunction != null) {
            nullaryFunction.invoke();
        }
    }
}
