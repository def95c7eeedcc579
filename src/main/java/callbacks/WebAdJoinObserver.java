/*
 * Handles the server's reply to confirming an ad join from the web view screen. onChanged maps the
 * JsonResult code to a RESPONSE_KIND. On success it deletes the local pointclick row for the
 * content; for other known failures it queues a confirmation message. Unmatched codes and
 * ERROR_999 end the call silently. SQL errors from the delete are logged rather than thrown.
 */
package callbacks;

import android.database.SQLException;

import androidx.lifecycle.Observer;

import app.ads.common.PointClickCommon;
import app.pointclick.PointClickDatabase;
import tasks.ConfirmRunnable;

import logging.Logger2;
import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallWebViewActivity;

public final class WebAdJoinObserver implements Observer {
    public final PointClickOfferwallWebViewActivity activity;
    public final String contentId;
    /**
     * Passed with activity into ConfirmRunnable as its second argument; only activity is used to
     * reach the UI thread.
     */
    public final PointClickOfferwallWebViewActivity webActivity;

    public WebAdJoinObserver(String contentId, PointClickOfferwallWebViewActivity pointClickOfferwallWebViewActivity, PointClickOfferwallWebViewActivity webActivity) {
        this.contentId = contentId;
        this.activity = pointClickOfferwallWebViewActivity;
        this.webActivity = webActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        JsonResult jsonResult = (JsonResult) obj;
        int state = PointClickOfferwallWebViewActivity.state;
        RESPONSE_KIND response_kind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        if (response_kind == null) {
            return;
        }
        switch (response_kind) {
            case ERROR_999:
                return;
            case SUCCESS_200:
                Logger2.debug(":: onReceive CPI showAdJoinConfirmed go ::: success 200 getResultCode ::: " + jsonResult.getResultCode());
                Logger2.debug("showWebAdJoinConfirmed success to process ..SUCCESS_200");
                PointClickDatabase pointClickDatabase = PointClickCommon.tracker;
                String content = this.contentId;
                pointClickDatabase.getClass();
                Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: deleteContent");
                final String query = "DELETE FROM pointclick WHERE a_id = ?";
                final Object[] bindArgs = new Object[]{content};
                try {
                    // The row is removed only after the server accepts the join, so a failed
                    // confirmation keeps the entry whose a_id equals contentId in the table.
                    pointClickDatabase.getDatabase().execSQL(query, bindArgs);
                    return;
                } catch (SQLException e) {
                    Logger2.error(PointClickDatabase.class.getSimpleName() + " :: deleteContent : " + e.getMessage(), e);
                    return;
                }
            default:
                String confirmResponseUIMessage = response_kind.getConfirmResponseUIMessage();
                // The confirmation is posted through runOnUiThread as a ConfirmRunnable with mode
                // 1. Its text is the kind's confirm message, not the server's result message.
                this.activity.runOnUiThread(new ConfirmRunnable(this.activity, this.webActivity, confirmResponseUIMessage, 1));
                Logger2.error(response_kind.getRewardCheckResponseUIMessage() + " 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
                return;
        }
    }
}
