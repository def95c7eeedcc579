package observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.activities.FinishQnARegisterActivity;
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment;
import logging.Logger2;

/**
 * The server's reply to a Q&A question: on success the "question registered" screen opens with the
 * reply's message; otherwise the form stays and shows the server's message, or the one for its code.
 */
public final class RegisterQnaCallback implements Observer<JsonResult> {
    public final RegisterQnAFragment fragment;

    public RegisterQnaCallback(RegisterQnAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(JsonResult jsonResult) {
        RESPONSE_KIND responseKind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        if (responseKind == null || responseKind == RESPONSE_KIND.ERROR_999) {
            return;
        }
        String message = jsonResult.getResultMessage();
        if (message == null || message.isEmpty()) {
            message = responseKind.getRegisterQnaResponseUIMessage();
        }
        if (responseKind == RESPONSE_KIND.SUCCESS_200) {
            Intent intent = new Intent(fragment.actionMoreActivity, FinishQnARegisterActivity.class);
            intent.putExtra("responseResultMessage", message);
            fragment.actionMoreActivity.startActivity(intent);
            return;
        }
        fragment.mainActivity.showMessageOnUiThread(fragment.actionMoreActivity, message);
        Logger2.error("registerQnA failed. 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
    }
}
