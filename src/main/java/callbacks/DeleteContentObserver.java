/*
 * Handles the server's reply to a request to remove a stored content entry. onChanged casts the
 * observed value to JsonResult, maps its result code to a RESPONSE_KIND and branches on that kind.
 * On success it deletes the matching row from the local pointclick table held by
 * PointClickCommon.tracker. Any other known kind except ERROR_999 shows the kind's confirm message
 * through the main activity and logs the code and message.
 */
package callbacks;

import android.content.Context;
import android.database.SQLException;

import androidx.lifecycle.Observer;

import app.ads.common.PointClickCommon;
import app.pointclick.PointClickDatabase;

import logging.Logger2;
import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

public final class DeleteContentObserver implements Observer {
    public final Context context;
    public final PointClickOfferwallMainActivity activity;
    /**
     * Id of the entry to delete; it is bound as the a_id value of the DELETE statement.
     */
    public final String contentId;

    public DeleteContentObserver(String contentId, PointClickOfferwallMainActivity pointClickOfferwallMainActivity, Context context) {
        this.contentId = contentId;
        this.activity = pointClickOfferwallMainActivity;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        JsonResult jsonResult = (JsonResult) obj;
        boolean debuggable = PointClickOfferwallMainActivity.isDebuggable;
        RESPONSE_KIND response_kind = RESPONSE_KIND.getResponseKindByResponseCode(jsonResult.getResultCode());
        // A result code that maps to no RESPONSE_KIND ends the call with no message and no
        // deletion.
        if (response_kind == null) {
            return;
        }
        switch (response_kind) {
            case ERROR_999:
                return;
            case SUCCESS_200:
                Logger2.debug("success to process");
                PointClickDatabase pointClickDatabase = PointClickCommon.tracker;
                String content = this.contentId;
                pointClickDatabase.getClass();
                Logger2.debug(PointClickDatabase.class.getSimpleName() + " :: deleteContent");
                final String query = "DELETE FROM pointclick WHERE a_id = ?";
                // Passing the id as a bound argument keeps it out of the SQL text, so quotes
                // inside it cannot change the statement.
                final Object[] bindArgs = new Object[]{content};
                try {
                    pointClickDatabase.getDatabase().execSQL(query, bindArgs);
                    return;
                } catch (SQLException e) {
                    Logger2.error(PointClickDatabase.class.getSimpleName() + " :: deleteContent : " + e.getMessage(), e);
                    return;
                }
            default:
                String confirmResponseUIMessage = response_kind.getConfirmResponseUIMessage();
                PointClickOfferwallMainActivity pointClickOfferwallMainActivity = this.activity;
                pointClickOfferwallMainActivity.showMessageOnUiThread(this.context, confirmResponseUIMessage);
                Logger2.error(response_kind.getRewardCheckResponseUIMessage() + " 에러코드:" + jsonResult.getResultCode() + "\n에러메시지:" + jsonResult.getResultMessage());
                return;
        }
    }
}
