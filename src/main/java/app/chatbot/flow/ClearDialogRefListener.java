package app.chatbot.flow;

import android.content.DialogInterface;

import com.fenterio.common.component.Base2Fragment;

public final class ClearDialogRefListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // sharedDialog is static, so dismissing any dialog with this listener clears the reference
        // for every fragment.
        Base2Fragment.Companion.setSharedDialog(null);
    }
}
