/*
 * Handles a reward request's response for NStationManager. A failed response only cancels the
 * pending task. A successful one is parsed; only states 3 and 4 continue, removing this id from
 * pendingIds, then size picks the reward path or a web error dialog with refresh broadcasts, and
 * the pending task is cancelled last.
 */
package app.receiver

import android.content.Intent
import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import json.JsonParams
import listener.ResponseListener
import com.fenterio.R

class ResultCallback(
    val sdk: NStationManager,
    val id: Int,
    val size: Int,
    val beforem: Int
) : ResponseListener {
    override fun onResponse(
        success: Boolean,
        response: Any?,
        error: String?
    ) {
        if (!success) {
            val timer = sdk.pendingTask
            if (timer != null) {
                timer.cancel()
                sdk.pendingTask = null
            }
        } else {
            var status = 0
            var nstkey = ""
            try {
                val jsonRoot = JsonParams(response.toString())
                status = jsonRoot.getInt("state")
                nstkey = jsonRoot.optString("nstkey", "")
                // Any other state returns early, leaving the id pending and the task running; e.g.
                // state 2 stops here.
                if (status != 3) {
                    if (status != 4) return
                }
                sdk.pendingIds.remove(id)
            } catch (e: Exception) {
                // Unparseable JSON or a missing state also returns, skipping every later step
                // including the task cancel.
                return
            }
            // In the reward path, beforem 1 delivers nstkey to the reward listener and beforem 2
            // shows an error dialog; any other beforem does nothing.
            if (size == 2) {
                try {
                    if (beforem == 1) {
                        sdk.rewardData?.onReward(nstkey)
                    } else if(beforem == 2) {
                        sdk.showErrorDialog(R.string.reward_error_dialog)
                    }
                } catch (e: Exception) {
                    return
                }
            } else {
                try {
                    val errstr = sdk.context!!.getString(R.string.reward_web_error)
                    (sdk.context as? InAppBrowserActivity)!!.showErrorDialog(errstr)
                    sdk.context!!.sendBroadcast(Intent().setAction("action_carousel_change"))
                    sdk.context!!.sendBroadcast(Intent().setAction("action_list_change"))
                } catch (e: Exception) {
                    return
                }
            }
            try {
                val timer = sdk.pendingTask
                if (timer != null) {
                    timer.cancel()
                    sdk.pendingTask = null
                }
            } catch (e: Exception) {
            }
        }
    }
}
