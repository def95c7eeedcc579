package callbacks;

import androidx.lifecycle.Observer;

import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.activities.AdItemDetailActivity;
import logging.Logger2;

/**
 * The server's reply to the detail screen's reward check: the join area shows whether this ad's
 * reward was paid. A failed check leaves the area as it is and is logged.
 */
public final class RewardCheckObserver implements Observer<JsonResult> {
    public final AdItemDetailActivity activity;

    public RewardCheckObserver(AdItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(JsonResult jsonResult) {
        RESPONSE_KIND responseKind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        if (responseKind != RESPONSE_KIND.SUCCESS_200) {
            Logger2.error("checkIfRewarded failed. 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
            return;
        }
        activity.setJoinAreaStyle(jsonResult.isRewarded());
    }
}
