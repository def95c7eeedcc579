/*
 * Dispatches a click by the integer kind given at construction. The untyped target is cast to the
 * class that kind expects, and the clicked view goes to a static method of that class.
 */
package app.dispatch2;

import android.view.View;

import com.tnkfactory.ad.basic.AdListEventDialog;
import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog;
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;

import screens.ActionCallback;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdListEventDialog.b((AdListEventDialog) this.target, view);
                return;
            case 1:
                TnkAdCpsFilterDialog.c((TnkAdCpsFilterDialog) this.target, view);
                return;
            case 2:
                TnkBasicHeaderNoTitle.a((TnkBasicHeaderNoTitle) this.target, view);
                return;
            // Every kind above 2 treats the target as an ActionCallback and runs it. The view is
            // not passed on.
            default:
                ((ActionCallback) this.target).run();
                return;
        }
    }
}
