package qna;

import androidx.lifecycle.Observer;

import java.util.List;

import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment;
import logging.Logger2;

/**
 * The server's list of ads a question can be asked about, for the Q&A form's spinner: the ads go
 * between the form's first entry (the "choose an ad" placeholder) and its last ("other question").
 * A failed request leaves those two and shows the server's message, or the one for its code.
 */
public final class QnaListObserver implements Observer<JsonResult> {
    public final RegisterQnAFragment fragment;
    public final List<AdItem> adItemList;
    /** The form passes 0: the list of ads that take questions. */
    public final int kind;

    public QnaListObserver(RegisterQnAFragment fragment, List<AdItem> adItemList, int kind) {
        this.fragment = fragment;
        this.adItemList = adItemList;
        this.kind = kind;
    }

    @Override
    public final void onChanged(JsonResult jsonResult) {
        RESPONSE_KIND responseKind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        if (responseKind == RESPONSE_KIND.SUCCESS_200) {
            List<AdItem> ads = jsonResult.getAdList();
            if (ads != null && !ads.isEmpty()) {
                adItemList.addAll(Math.max(adItemList.size() - 1, 1), ads);
                if (fragment.qnaAdapter != null) {
                    fragment.qnaAdapter.notifyDataSetChanged();
                }
            }
            return;
        }
        if (responseKind == null || responseKind == RESPONSE_KIND.ERROR_999) {
            return;
        }
        String message = jsonResult.getResultMessage();
        if (message == null || message.isEmpty()) {
            message = responseKind.getQnaAvailableAdsResponseUIMessage();
        }
        fragment.mainActivity.showMessageOnUiThread(fragment.actionMoreActivity, message);
        Logger2.error("getAvailableQnAList failed. 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
    }
}
