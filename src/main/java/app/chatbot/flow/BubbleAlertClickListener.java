package app.chatbot.flow;

import android.content.DialogInterface;

import app.extension.FragmentExtKt;
import com.fenterio.common.component.Base2Fragment;
import com.fenterio.common.component.BaseViewModel;

public final class BubbleAlertClickListener implements DialogInterface.OnClickListener {
    public final BaseViewModel.Event event;
    public final Base2Fragment fragment;

    public BubbleAlertClickListener(BaseViewModel.Event event, Base2Fragment fragment) {
        this.event = event;
        this.fragment = fragment;
    }

    /**
     * The dialog is dismissed first. runInScope runs only when isGoBack is set. Any event other
     * than BelviViaAlertDialog throws ClassCastException here.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        BaseViewModel.Event event = this.event;
        if (((BaseViewModel.Event.BelviViaAlertDialog) event).getBelviViaAlertDialogModel().isGoBack()) {
            FragmentExtKt.runInScope(this.fragment);
        }
    }
}
