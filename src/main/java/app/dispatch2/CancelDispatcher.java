/*
 * Cancel listener that finishes the activity hosting the OfferwallFragment held in target when a
 * dialog is cancelled.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.view.View;


import app.offerwall.screen.OfferwallFragment;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {

    public final int kind;

    public final View.OnCreateContextMenuListener target;

    public CancelDispatcher(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Every kind casts target to OfferwallFragment,
        // and a mismatch throws ClassCastException.
        switch (this.kind) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // at the moment of cancelling.
            default:
                ((OfferwallFragment) target).requireActivity().finish();
        }
    }
}
