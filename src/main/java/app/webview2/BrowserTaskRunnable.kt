/*
 * For kind 0, runs one tick of the in-app browser countdown and reposts itself each second on the
 * activity's timer handler until secondsLeft reaches zero. At zero it shows completion, posts a
 * follow-up ActivityRunnable after 1.5 s and, if an SDK instance is attached, sends a conversion
 * request. Any other kind throws IllegalStateException.
 */
package app.webview2

import android.view.View
import android.view.ViewGroup
import app.callback.SdkCallback
import app.offerwall.net.RequestBuilder
import app.tnk.ActivityRunnable
import ads.AdInfo
import com.mitetix.nstation.ui.activity.InAppBrowserActivity

class BrowserTaskRunnable(private val kind: Int, private val target: Any, private val extra: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as InAppBrowserActivity
                val left = activity.secondsLeft - 1L
                activity.secondsLeft = left
                // Starting from secondsLeft 3, the first two ticks leave 2 and 1 and refresh the
                // text. The third tick reaches 0 and takes the completion branch.
                if (left > 0L) {
                    activity.overlayText?.let { it.text = activity.buildTimerText(left) }
                    activity.timerHandler?.postDelayed(this, 1000L)
                } else {
                    // Countdown finished: show completion and report the conversion
                    activity.secondsLeft = 0L
                    activity.overlayText?.let { it.text = "정상적으로 참여하셨습니다." }
                    val handler = android.os.Handler(android.os.Looper.getMainLooper())
                    handler.postDelayed(ActivityRunnable(4, activity, extra as ViewGroup), 1500L)
                    val sdk = activity.sdkInstance
                    if (sdk != null) {
                        // campaign must be set whenever sdkInstance is, or this throws.
                        val campaign: AdInfo = activity.campaign!!
                        val subParam = activity.subParam
                        sdk.context = activity.instance
                        var ctx = sdk.context
                        if (ctx !is InAppBrowserActivity) ctx = null
                        // The timer view is hidden only when the SDK's context is an unfinished
                        // InAppBrowserActivity.
                        if (ctx != null && !ctx.isFinishing) {
                            val ia = sdk.context as? InAppBrowserActivity
                            ia!!.timerView.visibility = View.GONE
                        }
                        // Sends a GET to the host's /conv path with the media keys, campaign id,
                        // user and ad ids and the sub-parameter. SdkCallback kind 4 receives the
                        // result.
                        val builder = RequestBuilder(sdk.prefs)
                        val callback = SdkCallback(sdk, 4)
                        builder.requestUrl = "${builder.host}/conv"
                        builder.httpMethod = "GET"
                        builder.callback = callback
                        val params = builder.params
                        params.put("mkey", builder.mediaKey)
                        params.put("mckey", builder.mediaCampaignKey)
                        params.put("campid", campaign.campId)
                        params.put("userid", builder.userId)
                        params.put("adid", builder.adId)
                        params.put("subparam", subParam)
                        builder.execute()
                    }
                }
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
