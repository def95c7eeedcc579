package app.ui

import android.content.Context
import app.callback.CampaignCallback
import app.campaign.Campaign
import app.format.StringFormatter
import app.listener.ViewClickListener
import app.result.ResultCallback
import app.util.styledText
import com.fenterio.R
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.common.component.LauncherFragment
import com.google.android.material.tabs.TabLayout
import com.mitetix.nstation.ui.activity.DetailActivity
import io.sentry.N
import io.sentry.android.replay.capture.t
import io.sentry.f1

/**
 * Each override casts owner to a different type, so an instance works only through the interface
 * matching its owner.
 */
class CallbackAdapter (val owner: Any?):com.google.android.material.tabs.d.b, ResultCallback, io.sentry.util.f.a, f1, CampaignCallback {

    override fun g(tab: TabLayout.g, i: Int) {
        (owner as CreateSceneFragment).apply {
            // Position 0 gets a styled prompt with "*" filled in, position 1 plain text, any other
            // position no text.
            tab.b(when (i) {
                0 -> {
                    val text = StringFormatter.format(resources.getString(R.string.credited_prompt), "*")
                    val context: Context = requireContext()
                    styledText(context, text)
                }
                1 -> resources.getString(R.string.ctas_prompt).toString()
                else -> null
            })
        }
    }

    override fun onDetailLoaded(z: Boolean, o: Any?, s: String?) {
        (owner as DetailActivity).apply {
            try {
                val camp: Campaign = this.camp
                // The join click handler is attached only when convFlag is 0.
                if (camp.convFlag == 0) {
                    this.tvJoin.setOnClickListener(ViewClickListener(this, 5))
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCheckedChanged(o: Any?) {
        (owner as LauncherFragment).apply {
            // Emits without suspending; the returned success flag is ignored.
            mutableResults.tryEmit(LauncherFragment.LauncherAction.ExitTopup)
        }
    }

    override fun f(scope: N) {
        (owner as t).apply {
            scope.e(c())
        }
    }

    override fun d(): Any? {
        // A non-null owner that is not a String throws here.
        return owner as String?
    }

}
