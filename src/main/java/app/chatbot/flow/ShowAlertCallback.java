/*
 * Receives a flag and a sign-in result. When the flag is true and the result reports success, it
 * asks the fragment's view model to show an alert whose texts are string resources. In every case
 * it then passes the flag on to the optional callback. The alert is sent as a BelviViaAlertDialog
 * event through sendEvent rather than being built here.
 */
package app.chatbot.flow;

import com.fenterio.R;
import com.fenterio.common.component.Base2Fragment;
import com.fenterio.common.component.BaseViewModel;

import fenterio.dialog.BelviViaAlertDialogModel;
import functions.BinaryFunction;
import functions.UnaryFunction;
import app.signin.SignInResult;

public final class ShowAlertCallback implements BinaryFunction {
    public final Base2Fragment fragment;
    public final UnaryFunction callback;

    public ShowAlertCallback(Base2Fragment fragment, UnaryFunction unaryFunction) {
        this.fragment = fragment;
        this.callback = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Boolean and obj2 a SignInResult or null. Other types throw
        // ClassCastException, and a null obj throws when unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SignInResult signInResult2 = (SignInResult) obj2;
        Base2Fragment fragment = this.fragment;
        // A false flag, a null result or an unsuccessful one skips the alert, but the callback
        // below is still reached.
        if (booleanValue && signInResult2 != null && signInResult2.success) {
            BaseViewModel viewModel2 = fragment.getViewModel2();
            BelviViaAlertDialogModel belviViaAlertDialogModel = new BelviViaAlertDialogModel(null, Integer.valueOf(R.string.dialog_share_conversation_title), null, Integer.valueOf(R.string.dialog_share_conversation_description_pop_up), null, Integer.valueOf(R.string.label_suggestion_fallback_cancel), null, null, false, false);
            BaseViewModel.Event.BelviViaAlertDialog belviViaAlertDialog = new BaseViewModel.Event.BelviViaAlertDialog(belviViaAlertDialogModel);
            viewModel2.sendEvent(belviViaAlertDialog);
        }
        UnaryFunction unaryFunction = this.callback;
        // Both paths return Unit; a null callback only skips the notification.
        if (unaryFunction != null) {
            unaryFunction.invoke(Boolean.valueOf(booleanValue));
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
