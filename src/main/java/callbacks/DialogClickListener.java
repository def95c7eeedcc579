/*
 * Handles a dialog button click according to the action code given at construction. Only codes
 * other than 0 and 1 make this listener call dismiss on the dialog; for 0 and 1 it returns without
 * acting on the dialog.
 */
package callbacks;

import android.content.DialogInterface;


import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallWebViewActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                int state = PointClickOfferwallWebViewActivity.state;
                return;
            case 1:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {}
}
