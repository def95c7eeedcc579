/*
 * Hands every click straight to TnkCpsMyDialogV2.a, passing the clicked view.
 */
package app.dispatch2;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsMyDialogV2;

public final class DialogTabClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TnkCpsMyDialogV2.a(view);
    }
}
