/*
 * Handles a click according to kind. Kind 4 shows an offerwall from a FloatingCpcActivity and
 * starts a repeating CollapsePanelTask. Kind 5 closes the SDK screens through NStationUtils,
 * starting from a WebViewActivity. Any other kind sends a carousel-change broadcast from an
 * AdCarouselView's context.
 */
package app.dispatch2;

import android.content.Intent;
import android.view.View;

import callbacks.CollapsePanelTask;

import com.mitetix.nstation.ui.activity.WebViewActivity;
import com.mitetix.nstation.ui.control.AdCarouselView;

import java.util.Timer;

import kr.co.cyvevia.sdk.offerwall.core.PointClickAd;
import kr.co.cyvevia.sdk.offerwall.ui.activities.FloatingCpcActivity;

import app.receiver.NStationUtils;

// Click listener whose action is chosen by kind.
public final class ViewEventClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewEventClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 4:
                {
                    FloatingCpcActivity activity = (FloatingCpcActivity) target;
                    // The placement comes from the activity's placementUid field, and the constant
                    // 5 is passed through as it stands.
                    PointClickAd.showOfferwall(activity, activity.placementUid, 5);
                    Timer timer = new Timer();
                    // The task first runs 500 ms after the click and then every 5000 ms, and it is
                    // given its own Timer. new Timer() starts a non-daemon thread that runs until
                    // the timer is cancelled, and each click of this kind starts another one.
                    timer.schedule(new CollapsePanelTask(activity, timer), 500L, 5000L);
                    return;
                }
            case 5:
                {
                    NStationUtils.finishSdkActivities((WebViewActivity) target);
                    return;
                }
            default:
                {
                    ((AdCarouselView) target).getContext().sendBroadcast(new Intent().setAction("action_carousel_change"));
                    return;
                }
        }
    }
}
