/*
 * Applies the media settings returned by the server to the main offerwall screen. On SUCCESS_200
 * it reads the splash flag and the offerwall type from the reply's media info map. On any other
 * known kind it logs the error and falls back to the display type in the launching intent. Both
 * paths set displayKind first, then call showSplashIfDayChanged and showDisplayKind in that order.
 * A code with no matching kind changes nothing.
 */
package callbacks;

import androidx.lifecycle.Observer;

import logging.Logger2;
import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

public final class MediaInfoObserver implements Observer {
    public final PointClickOfferwallMainActivity activity;

    public MediaInfoObserver(PointClickOfferwallMainActivity pointClickOfferwallMainActivity) {
        this.activity = pointClickOfferwallMainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        JsonResult jsonResult = (JsonResult) obj;
        boolean debuggable = PointClickOfferwallMainActivity.isDebuggable;
        PointClickOfferwallMainActivity mainActivity = this.activity;
        mainActivity.getClass();
        RESPONSE_KIND response_kind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        if (response_kind != null) {
            switch (response_kind) {
                case SUCCESS_200:
                    Logger2.info(response_kind.getMediaInfoResponseUIMessage());
                    // Boolean.parseBoolean yields true only for "true" in any letter case, so a
                    // missing or different value turns the splash off.
                    mainActivity.splashChecked = Boolean.parseBoolean(jsonResult.getMediaInfo().get("mediaSplashScreen"));
                    mainActivity.displayKind = OFFERWALL_DISPLAY_KIND.getOfferwallLayoutDisplayKindByDescription(jsonResult.getMediaInfo().get("mediaOfferwallType"));
                    mainActivity.showSplashIfDayChanged();
                    mainActivity.showDisplayKind(mainActivity.displayKind);
                    Logger2.info(mainActivity.getClass().getName() + ":offerwall_display_type=" + mainActivity.displayKind.getUiMsg());
                    return;
                default:
                    Logger2.error(response_kind.getMediaInfoResponseUIMessage() + " 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
                    // Fall back to the display type passed in with the intent
                    mainActivity.displayKind = (OFFERWALL_DISPLAY_KIND) mainActivity.getIntent().getSerializableExtra("offerwall_display_type");
                    // The fallback leaves splashChecked at its previous value. The getUiMsg call
                    // below requires the intent extra to hold a non-null display kind.
                    mainActivity.showSplashIfDayChanged();
                    mainActivity.showDisplayKind(mainActivity.displayKind);
                    Logger2.info(mainActivity.getClass().getName() + ":offerwall_display_type=" + mainActivity.displayKind.getUiMsg());
                    return;
            }
        }
    }
}
