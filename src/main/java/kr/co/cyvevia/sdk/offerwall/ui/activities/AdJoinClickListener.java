/*
 * Handles a tap on an ad detail screen's join button by sending a join-check request for the ad
 * through the view model scoped to the main activity. A tap within one second of the last accepted
 * one is dropped, using a timestamp stored on the detail activity. For install-type (CPI) ads, the
 * package manager tells whether the advertised app is present. If it is absent, a tracker record
 * is written; if it is present and a record exists, a confirm request goes out before the check.
 * Request failures are caught and logged.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import callbacks.MainResultObserver;
import callbacks.DeleteContentObserver;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.ads.common.PointClickCommon;
import logging.Logger2;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_ACTION_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_OS_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.REQUEST_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.PointClickViewModel;

public final class AdJoinClickListener implements View.OnClickListener
{
    public final AdItemDetailActivity activity;

    public AdJoinClickListener(final AdItemDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // When the profit unit label already shows the accumulation text, no request is made and
        // only a fixed Korean notice is shown.
        if(!activity.tvJoinAdProfitUnit.getText().equals(activity.getResources().getString(R.string.accumulation))) {
            // Debounce example: with the last accepted tap at 5000 ms, a tap at 5600 ms
            // (difference 600) is ignored, while one at 6000 ms passes and becomes the new
            // reference.
            if (SystemClock.elapsedRealtime() - activity.count < 1000) return;
            activity.count = SystemClock.elapsedRealtime();

            String pickerUID = activity.mainActivity.pickerUid;
            String placementUid = activity.mainActivity.placementUid;
            String adKey = activity.adItem.getAdKey();
            String packageName = activity.adItem.getInstallChecker();

            PARAM_AD_KIND adKind = PARAM_AD_KIND.getAdKindByKindNameResId(activity.adItem.getAdType());
            String actionKind = adKind.getActionKind();
            // Defaults to the check action; only the installed CPI path below replaces it with the
            // confirm action.
            REQUEST_KIND r_kind = REQUEST_KIND.getRequestKind(adKind, PARAM_OS_KIND.AOS, PARAM_ACTION_KIND.CHECK_ACTION);

            if (activity.adItem.getAdType().equals(PARAM_AD_KIND.CPI.getKindName()))
            {
                String TAG = activity.getClass().getSimpleName();
                String message = TAG + " :: checkScheme : action_type=TYPE_CHECK_APP_INSTALL, " + "p_id=" + placementUid + ", " + "p_key=" + pickerUID + ", " + "a_id=" + adKey + ", " + "package=" + packageName + ", " + "action_type=" + actionKind;
                Logger2.debug(message);

                PackageManager pm = PointClickCommon.context.getPackageManager();
                boolean installed;
                try
                {
                    // Throws when the package is absent, and that exception is how a missing
                    // install is detected.
                    pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                    installed = true;
                }
                catch (Exception e)
                {
                    // Records this ad's install attempt, skipping the insert when a record for the
                    // same ad key and action kind already exists.
                    if (!PointClickCommon.tracker.existsContent(adKey, actionKind))
                        PointClickCommon.tracker.insertContent(placementUid, pickerUID, adKey, packageName, actionKind);
                    installed = false;
                }

                if (installed)
                {
                    // An installed app without a tracker record gets no confirm: the user sees a
                    // refresh message and neither request is sent.
                    if (!PointClickCommon.tracker.existsContent(adKey, actionKind))
                    {
                        activity.mainActivity.showMessageOnUiThread(activity, activity.mainActivity.getString(R.string.msg_refrsh_for_ads));
                        return;
                    }

                    r_kind = REQUEST_KIND.getRequestKind(adKind, PARAM_OS_KIND.AOS, PARAM_ACTION_KIND.CONFIRM_ACTION);
                    PointClickOfferwallMainActivity commonMainActivity = PointClickCommon.mainActivity;
                    try
                    {
                        // A provider on the same main activity returns the same view model
                        // instance each time, and the confirm result goes to an observer given
                        // this ad key.
                        new ViewModelProvider(commonMainActivity, new ViewModelProvider.NewInstanceFactory()).get(PointClickViewModel.class)
                                .confirmAdJoin(r_kind, PointClickCommon.getAppVersion(), commonMainActivity.placementUid, adKey, PointClickCommon.getAdvertiserId(), pickerUID, PointClickCommon.getLocalIpAddress())
                                .observe(commonMainActivity, new DeleteContentObserver(adKey, commonMainActivity, activity));
                    }
                    catch (Exception e)
                    {
                        Logger2.error("Fail to showAdJoinConfirmed. Exception=" + Log.getStackTraceString(e));
                    }
                }
            }

            // Reached by non-CPI ads and by CPI ads that did not return early, so an installed CPI
            // ad arrives here with the confirm request kind in r_kind.
            PointClickOfferwallMainActivity mainActivity = activity.mainActivity;
            try
            {
                // This response is observed on the detail activity's lifecycle, unlike the confirm
                // call above, which is tied to the main activity.
                new ViewModelProvider(mainActivity, new ViewModelProvider.NewInstanceFactory()).get(PointClickViewModel.class)
                        .checkAdJoin(r_kind, PointClickCommon.getAppVersion(), mainActivity.placementUid, adKey, PointClickCommon.getAdvertiserId(), pickerUID, PointClickCommon.getLocalIpAddress(), "AUTO")
                        .observe(activity, new MainResultObserver(mainActivity, activity));
            }
            catch (Exception e)
            {
                Logger2.error("Fail to showAdJoinPage. Exception=" + Log.getStackTraceString(e));
            }
        }
        else
        { activity.mainActivity.showMessageOnUiThread(activity,"적립이 완료되었습니다."); }
    }
}
