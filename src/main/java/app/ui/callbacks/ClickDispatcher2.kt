/*
 * Routes a view click to one action, chosen by the index given at construction, and casts the
 * stored lifecycle owner to the type that action expects. Index 4 starts a repeating task on a
 * FloatingCpcActivity. Indexes 5 and 6 close activities. Any other index opens WebViewActivity on
 * a reward inquiry page. If the owner's type does not match the index, a ClassCastException is
 * thrown at click time.
 */
package app.ui.callbacks

import android.content.Intent
import android.view.View
import com.fenterio.R
import callbacks.AnchorPanelTask as FloatingCpcTimerTask
import app.offerwall.screen.OfferwallFragment
import app.receiver.NStationUtils
import com.mitetix.nstation.ui.activity.DetailActivity
import com.mitetix.nstation.ui.activity.WebViewActivity
import java.util.Timer
import kr.co.cyvevia.sdk.offerwall.ui.activities.FloatingCpcActivity

// Click listener shared by several screens and ad views; [actionIndex] selects which action runs on [target].
public class ClickDispatcher2(
    val target: androidx.lifecycle.LifecycleOwner,
    val actionIndex: Int,
) : View.OnClickListener {
    /**
     * The view may be null.
     */
    override fun onClick(v: View?) {
        val target = target
        when (actionIndex) {
            // Each click creates a new Timer whose task first runs after 500 ms and then every
            // 5000 ms; the timer itself is passed into the task.
            4 ->
                (target as FloatingCpcActivity).let { act ->
                    Timer().also { timer ->
                        timer.schedule(FloatingCpcTimerTask(act, timer), 500L, 5000L)
                    }
                }
            5 -> {
                NStationUtils.finishSdkActivities(target as DetailActivity)
            }
            6 -> {
                (target as WebViewActivity).finish()
            }
            else -> {
                (target as OfferwallFragment).apply {
                    Intent(context, WebViewActivity::class.java).run {
                        putExtra("title", getString(R.string.title_activity_infomation))
                        // The page URL is the base from buildCdnUri with reward-inquiry.html
                        // appended, sent in the lurl extra next to the title extra.
                        val uri = NStationUtils.buildCdnUri(requireContext()).appendPath("reward-inquiry.html").build()
                        putExtra("lurl", uri.toString())
                        requireContext().startActivity(this)
                    }
                }
            }
        }
    }
}
