package app.chatbot.flow;

import androidx.appcompat.app.AlertController;

import com.fenterio.common.component.Base2Fragment;
import com.fenterio.common.component.BaseViewModel;

import clickhandlers.ClickCallback;
import fenterio.dialog.BelviViaAlertDialogModel;
import functions.UnaryFunction;

public final class AlertDialogConfigurer implements UnaryFunction {
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final BelviViaAlertDialogModel config;
    public final BaseViewModel.Event event;
    public final Base2Fragment fragment;

    public AlertDialogConfigurer(String str, String str2, String str3, String str4, BelviViaAlertDialogModel belviViaAlertDialogModel, BaseViewModel.Event event, Base2Fragment fragment) {
        this.title = str;
        this.message = str2;
        this.positiveText = str3;
        this.negativeText = str4;
        this.config = belviViaAlertDialogModel;
        this.event = event;
        this.fragment = fragment;
    }

    /**
     * obj must be the AlertDialog builder. A null or empty title, message or positive text leaves
     * that builder field untouched, so the dialog omits it. The positive button closes through
     * ClickCallback(2).
     */
    @Override
    public final Object invoke(Object obj) {
        androidx.appcompat.app.b.a_2 alertDialogBuilder = (androidx.appcompat.app.b.a_2) obj;
        String str = this.title;
        if (str != null && str.length() != 0) {
            alertDialogBuilder.a.e = str;
        }
        String str2 = this.message;
        if (str2 != null && str2.length() != 0) {
            alertDialogBuilder.a.g = str2;
        }
        String str3 = this.positiveText;
        if (str3 != null && str3.length() != 0) {
            ClickCallback clickCallback = new ClickCallback(2);
            AlertController.b bVar = alertDialogBuilder.a;
            bVar.j = str3;
            bVar.k = clickCallback;
        }
        // Unlike the fields above, the negative button is always set, even for null text. Its
        // listener casts event, so event must be a BelviViaAlertDialog.
        alertDialogBuilder.e(this.negativeText, new BubbleAlertClickListener(this.event, this.fragment));
        // Whether back or outside taps cancel comes from the model.
        alertDialogBuilder.a.n = this.config.isCancelable;
        return Zc.z_2.a;
    }
}
