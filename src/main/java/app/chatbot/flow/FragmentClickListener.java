/*
 * Handles a dialog button click in a fixed order. First comes an optional runInScope on the
 * fragment, gated by closeOnClick. Then the dialog is dismissed, and then the optional onConfirm
 * callback runs, never before the dismiss call.
 */
package app.chatbot.flow;

import android.content.DialogInterface;

import app.extension.FragmentExtKt;
import com.fenterio.common.component.Base2Fragment;
import kotlin.jvm.functions.Function0;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final boolean closeOnClick;
    public final Base2Fragment fragment;
    public final Function0 onConfirm;

    public FragmentClickListener(boolean closeOnClick, Base2Fragment fragment, Function0 nullaryFunction) {
        this.closeOnClick = closeOnClick;
        this.fragment = fragment;
        this.onConfirm = nullaryFunction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.closeOnClick) {
            FragmentExtKt.runInScope(this.fragment);
        }
        dialogInterface.dismiss();
        Function0 nullaryFunction = this.onConfirm;
        // If no callback was supplied, nothing runs after the dismiss.
        if (nullaryFunction != null) {
            nullaryFunction.invoke();
        }
    }
}
