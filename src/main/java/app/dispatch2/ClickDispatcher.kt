/*
 * A click listener that ignores kind and the clicked view. Every click has the DetailActivity
 * target's cp launch its camp, and passes the activity itself.
 */
package app.dispatch2

import android.view.View
import com.mitetix.nstation.ui.activity.DetailActivity

class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                val activity = target as DetailActivity
                activity.cp.launchCampaignApp(activity.camp, activity)
            }
        }
    }
}
