package app.dispatch2;

import android.view.View;

import com.mitetix.nstation.ui.activity.InAppBrowserActivity;
import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog;
import com.tnkfactory.ad.basic.TnkAdListTermsErrorItem;

// Click listener whose action is chosen by kind.
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Kinds 0 to 2 forward the click with its view; any other kind treats target as an
        // InAppBrowserActivity and leaves it as a back press does, ignoring the view. Target must match the cast of the
        // branch taken.
        switch (this.kind) {
            case 0:
                AdDetailWebView.a((AdDetailWebView) target, view);
                return;
            case 1:
                TnkAdCpsFilterDialog.CpsFilterItem.a((TnkAdCpsFilterDialog.CpsFilterItem) target, view);
                return;
            case 2:
                TnkAdListTermsErrorItem.a((TnkAdListTermsErrorItem) target, view);
                return;
            default:
                {
                    ((InAppBrowserActivity) target).handleBackPress();
                    return;
                }
        }
    }
}
