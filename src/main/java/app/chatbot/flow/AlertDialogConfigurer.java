package app.chatbot.flow;

import androidx.appcompat.app.AlertDialog;

import com.fenterio.common.component.Base2Fragment;
import com.fenterio.common.component.BaseViewModel;

import fenterio.dialog.BelviViaAlertDialogModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertDialogConfigurer implements Function1<AlertDialog.Builder, Unit> {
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
     * A null or empty title, message or positive text leaves
     * that builder field untouched, so the dialog omits it. The positive button closes the dialog.
     */
    @Override
    public final Unit invoke(AlertDialog.Builder alertDialogBuilder) {
        String str = this.title;
        if (str != null && str.length() != 0) {
            alertDialogBuilder.setTitle(str);
        }
        String str2 = this.message;
        if (str2 != null && str2.length() != 0) {
            alertDialogBuilder.setMessage(str2);
        }
        String str3 = this.positiveText;
        if (str3 != null && str3.length() != 0) {
            alertDialogBuilder.setPositiveButton(str3, (dialog, which) -> dialog.dismiss());
        }
        // Unlike the fields above, the negative button is always set, even for null text. Its
        // listener casts event, so event must be a BelviViaAlertDialog.
        alertDialogBuilder.setNegativeButton(this.negativeText, new BubbleAlertClickListener(this.event, this.fragment));
        // Whether back or outside taps cancel comes from the model.
        alertDialogBuilder.setCancelable(this.config.isCancelable());
        return Unit.INSTANCE;
    }
}
