/*
 * Routes a view click to one of three actions by the kind given at construction, casting target to
 * the type that action needs. Kind 7 checks an ad join for the floating CPC screen's current ad,
 * kind 8 finishes a detail screen, and every other kind opens the station activity from a
 * carousel's context. A target that does not match its kind fails with ClassCastException on
 * click.
 */
package app.dispatch;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.mitetix.nstation.ui.activity.DetailActivity;
import com.mitetix.nstation.ui.activity.NStationActivity;
import com.mitetix.nstation.ui.control.AdCarouselView;

import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_ACTION_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_OS_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;
import kr.co.cyvevia.sdk.offerwall.ui.activities.FloatingCpcActivity;

import app.ads.common.PointClickCommon;
import logging.Logger2;
import offerwall.AdJoinObserver;

public final class AdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AdClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                FloatingCpcActivity floatingCpcActivity = (FloatingCpcActivity) this.target;
                // The ad item is read from the model's current value at click time, so it may be
                // null before an ad has loaded.
                kr.co.cyvevia.sdk.offerwall.core.models.AdItem adItem = floatingCpcActivity.floatingCpcModel.getAdItem().getValue();
                String str = adItem == null ? null : adItem.getAdKey();
                // When no ad is loaded the click is ignored and no request is sent.
                if (str != null) {
                    try {
                        floatingCpcActivity.getApplicationContext();
                        // The request kind combines the CPC, Android and check-action constants;
                        // the result is observed with the activity as lifecycle owner and handled
                        // by AdJoinObserver.
                        floatingCpcActivity.viewModel.checkAdJoin(REQUEST_KIND.getRequestKind(PARAM_AD_KIND.CPC, PARAM_OS_KIND.AOS, PARAM_ACTION_KIND.CHECK_ACTION), PointClickCommon.getAppVersion(), floatingCpcActivity.placementUid, str, PointClickCommon.getAdvertiserId(), floatingCpcActivity.pickerUid, PointClickCommon.getLocalIpAddress(), "AUTO").observe(floatingCpcActivity, new AdJoinObserver(floatingCpcActivity));
                        return;
                    } catch (Exception e) {
                        Logger2.error("Fail to showAdJoinPage. Exception=" + Log.getStackTraceString(e));
                        return;
                    }
                }
                return;
            case 8:
                ((DetailActivity) this.target).finish();
                return;
            default:
                AdCarouselView carouselView = (AdCarouselView) this.target;
                carouselView.getContext().startActivity(new Intent(carouselView.getContext(), NStationActivity.class));
                return;
        }
    }
}
