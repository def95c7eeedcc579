package callbacks;

import androidx.lifecycle.Observer;

import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import logging.Logger2;

/**
 * The server's reply to the detail screen's view-hit count: nothing on screen changes; a failure
 * is logged with its code and message.
 */
public final class ViewHitsObserver implements Observer<JsonResult> {

    @Override
    public final void onChanged(JsonResult jsonResult) {
        RESPONSE_KIND responseKind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        if (responseKind == RESPONSE_KIND.SUCCESS_200) {
            Logger2.debug("countViewHits success");
            return;
        }
        Logger2.error("countViewHits failed. 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
    }
}
