package callbacks;

import androidx.lifecycle.Observer;

import java.util.List;

import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.activities.FloatingCpcActivity;
import logging.Logger2;

/**
 * The server's CPC ad list for the floating panel: the first ad becomes the panel's ad. With no ad,
 * or a failed request, there is nothing to show and the screen closes.
 */
public final class FloatingAdListObserver implements Observer<JsonResult> {
    public final FloatingCpcActivity activity;

    public FloatingAdListObserver(FloatingCpcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(JsonResult jsonResult) {
        RESPONSE_KIND responseKind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        List<AdItem> adList = jsonResult.getAdList();
        if (responseKind != RESPONSE_KIND.SUCCESS_200 || adList == null || adList.isEmpty()) {
            Logger2.warn("No floating CPC ad. 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
            activity.finish();
            return;
        }
        activity.floatingCpcModel.getAdItem().setValue(adList.get(0));
    }
}
