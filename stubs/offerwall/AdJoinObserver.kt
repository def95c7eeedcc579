/*
 * Stand-in for a lost piece of the PointClick offerwall SDK: the observer of the join check the floating CPC panel
 * sends when its ad is tapped (AdClickListener, FloatingCpcActivity). The SDK's body is lost; it answers the way its
 * neighbour for the offerwall's detail screen (callbacks.MainResultObserver) does: a 200 opens the landing address the
 * server answered, 999 shows nothing, any other code shows the server's message (or the code's own check message) in
 * a dialog over the panel.
 */
package offerwall

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import kr.co.cyvevia.sdk.offerwall.core.consts.RESPONSE_KIND
import kr.co.cyvevia.sdk.offerwall.core.models.JsonResult
import kr.co.cyvevia.sdk.offerwall.ui.activities.FloatingCpcActivity

class AdJoinObserver(val activity: FloatingCpcActivity) : Observer<JsonResult> {
    override fun onChanged(value: JsonResult) {
        val kind = RESPONSE_KIND.getResponseKindByResponseCode(value.resultCode)
        if (kind == RESPONSE_KIND.ERROR_999) return
        if (kind == RESPONSE_KIND.SUCCESS_200) {
            val landing = value.landingUrl
            if (landing != null && landing.isNotBlank()) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(landing)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            return
        }
        val message = value.resultMessage?.takeIf { it.isNotEmpty() } ?: kind?.checkResponseUIMessage ?: return
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
