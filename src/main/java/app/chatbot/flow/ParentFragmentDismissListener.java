/*
 * Notifies the bottom sheet's parent fragment when the sheet is dismissed. The parent is read at
 * dismiss time and must implement NavigationCallbacks. The sheet itself is then passed to
 * onFragmentChanged; any other parent, or none, is left alone.
 */
package app.chatbot.flow;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class ParentFragmentDismissListener implements DialogInterface.OnDismissListener {
    public final BaseBottomSheetDialog owner;

    public ParentFragmentDismissListener(BaseBottomSheetDialog baseBottomSheetDialog) {
        this.owner = baseBottomSheetDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseBottomSheetDialog fragment = this.owner;
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null && (parentFragment instanceof NavigationCallbacks)) {
            ((NavigationCallbacks) parentFragment).onFragmentChanged(fragment);
        }
    }
}
