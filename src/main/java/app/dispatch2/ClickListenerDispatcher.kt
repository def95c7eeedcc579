/*
 * Handles a click by requesting a reward for the DetailActivity target's campaign id, passing
 * extra, which must be a String, as the second argument.
 */
package app.dispatch2

import android.view.View
import com.mitetix.nstation.ui.activity.DetailActivity

class ClickListenerDispatcher(val caseIndex: Int, val target: Any?, val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            else -> {
                val thisRef = target as DetailActivity
                val registrar = thisRef.cp
                val campaign = thisRef.camp
                registrar.requestReward(campaign.campId, extra as String)
            }
        }
    }
}
