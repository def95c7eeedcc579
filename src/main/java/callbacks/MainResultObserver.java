/*
 * Turns a server reply into feedback on the main offerwall screen. onChanged maps the JsonResult
 * code to a RESPONSE_KIND, opens the landing URL on success, and otherwise shows a dialog message
 * through the main activity. The server's own result message is preferred. The kind's check
 * message is shown, with an error log, only when the server message is null or empty. ERROR_999
 * produces nothing.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import logging.Logger2;
import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.activities.AdItemDetailActivity;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

public final class MainResultObserver implements Observer {
    public final PointClickOfferwallMainActivity activity;
    /**
     * Context passed to showMessageOnUiThread for every message this observer shows.
     */
    public final Context context;

    public MainResultObserver(PointClickOfferwallMainActivity pointClickOfferwallMainActivity, Context context) {
        this.activity = pointClickOfferwallMainActivity;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        JsonResult jsonResult = (JsonResult) obj;
        boolean debuggable = PointClickOfferwallMainActivity.isDebuggable;
        PointClickOfferwallMainActivity mainActivity = this.activity;
        mainActivity.getClass();
        RESPONSE_KIND response_kind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        Context context = this.context;
        if (response_kind != null) {
            switch (response_kind) {
                case ERROR_999:
                    return;
                case ERROR_450:
                    // Only an ERROR_450 reply touches the detail screen, calling
                    // setJoinAreaStyle(false) before the message is shown.
                    if (context instanceof AdItemDetailActivity) {
                        ((AdItemDetailActivity) context).setJoinAreaStyle(false);
                    }
                    if (jsonResult.getResultMessage() == null || jsonResult.getResultMessage().equals("")) {
                        mainActivity.showMessageOnUiThread(context, response_kind.getCheckResponseUIMessage());
                        Logger2.error(response_kind.getRewardCheckResponseUIMessage() + " 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
                        return;
                    }
                    mainActivity.showMessageOnUiThread(context, jsonResult.getResultMessage());
                    return;
                case SUCCESS_200:
                    Logger2.debug("success to process : market_url=" + jsonResult.getLandingUrl());
                    // Trimming first means a URL made only of spaces counts as empty, so a success
                    // with no landing URL returns without starting anything.
                    if (!jsonResult.getLandingUrl().trim().equals("")) {
                        // The URL is opened with a VIEW intent, so the system chooses which app
                        // handles it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(jsonResult.getLandingUrl()));
                        intent.addFlags(268435456);
                        mainActivity.startActivity(intent);
                        return;
                    }
                    return;
                default:
                    if (jsonResult.getResultMessage() == null || jsonResult.getResultMessage().equals("")) {
                        mainActivity.showMessageOnUiThread(context, response_kind.getCheckResponseUIMessage());
                        Logger2.error(response_kind.getRewardCheckResponseUIMessage() + " 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
                        return;
                    }
                    mainActivity.showMessageOnUiThread(context, jsonResult.getResultMessage());
                    return;
            }
        } else if (jsonResult.getResultMessage() == null || jsonResult.getResultMessage().equals("")) {
        } else {
            mainActivity.showMessageOnUiThread(context, jsonResult.getResultMessage());
            Logger2.error(jsonResult.getResultMessage() + " 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
        }
    }
}
