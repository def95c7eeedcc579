package app.dispatch2;

import android.view.View;

import com.mitetix.nstation.ui.activity.InAppBrowserActivity;
import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.AdListPopupAdlist;
import com.tnkfactory.ad.basic.FilterItem;
import com.tnkfactory.ad.basic.TnkAdListBasicItem;

import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment;

import app.receiver.NStationUtils;

// Click listener whose action is chosen by kind.
public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Kinds 0 to 3 forward the click with its view to a static handler; kind 4 calls A() on a
        // RegisterQnAFragment; anything else closes the target InAppBrowserActivity through
        // NStationUtils. Target must match the branch's cast.
        switch (this.kind) {
            case 0:
                AdDetailWebView.b((AdDetailWebView) target, view);
                return;
            case 1:
                AdListPopupAdlist.b((AdListPopupAdlist) target, view);
                return;
            case 2:
                FilterItem.a((FilterItem) target, view);
                return;
            case 3:
                TnkAdListBasicItem.a((TnkAdListBasicItem) target, view);
                return;
            case 4:
                ((RegisterQnAFragment) target).validateInputs();
                return;
            default:
                {
                    NStationUtils.finishSdkActivities((InAppBrowserActivity) target);
                    return;
                }
        }
    }
}
