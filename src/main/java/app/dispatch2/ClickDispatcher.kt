package app.dispatch2

import android.view.View
import com.mitetix.nstation.ui.activity.DetailActivity
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.basic.PlacementViewPagerLayout
import com.tnkfactory.ad.basic.TnkAdListItemQuiz
import com.tnkfactory.ad.rwd.AdWebView
import com.google.android.material.datepicker.r_2

/**
 * One listener class serves several targets. kind picks the branch and must match the runtime type
 * of target, or the cast throws ClassCastException.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> CpsDetailWebDialog.b(target as CpsDetailWebDialog, view)
            1 -> PlacementViewPagerLayout.c(target as PlacementViewPagerLayout, view)
            2 -> TnkAdListItemQuiz.a(target as TnkAdListItemQuiz, view)
            3 -> AdWebView.a(target as AdWebView, view)
            4 -> {
                val picker = target as r_2
                picker.L.isEnabled = picker.z().N()
                picker.J.toggle()
                // y toggles between 0 and 1 on each click, and any value other than 1 becomes 1.
                picker.y = if (picker.y == 1) 0 else 1
                picker.D(picker.J)
                picker.C()
            }
            else -> {
                // Every kind outside 0..4 is treated as a DetailActivity target.
                val activity = target as DetailActivity
                activity.cp.launchCampaignApp(activity.camp, activity)
            }
        }
    }
}
