/*
 * Accessibility delegate for a bottom sheet dialog that exposes the dismiss action only while
 * dialog.j is true, and carries out that action by cancelling the dialog.
 */
package app.ui.sheet;

import accessibility.NodeInfo;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import view.tree.AccessibilityDelegateBase;

public final class DismissibleAccessibilityDelegate extends AccessibilityDelegateBase {

    public final BottomSheetDialog dialog;

    public DismissibleAccessibilityDelegate(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
        View host, NodeInfo info) {
        // The default delegate fills the node first, so the dismiss settings below are applied on
        // top of its values.
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        // 1048576 is the dismiss accessibility action
        if (dialog.j) {
            info.addAction(1048576);
            info.nodeInfo.setDismissable(true);
        } else {
            info.nodeInfo.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // When dialog.j is false, or for any other action, the call falls through to the base
        // handling and the dialog is not cancelled here.
        if (action == 1048576) {
            BottomSheetDialog dialog = this.dialog;
            if (dialog.j) {
                dialog.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
