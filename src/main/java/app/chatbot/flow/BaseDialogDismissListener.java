/*
 * Tells the dialog's parent fragment that the dialog has closed, but only when that parent
 * implements NavigationCallbacks. On dismiss it reads the parent at that moment and passes the
 * dialog itself to onFragmentChanged. A parent of any other type, or no parent, gets nothing.
 */
package app.chatbot.flow;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.fenterio.common.component.BaseDialog;

public final class BaseDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialog dialog;

    public BaseDialogDismissListener(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseDialog baseDialog = this.dialog;
        Fragment parentFragment = baseDialog.getParentFragment();
        if (parentFragment != null && (parentFragment instanceof NavigationCallbacks)) {
            ((NavigationCallbacks) parentFragment).onFragmentChanged(baseDialog);
        }
    }
}
