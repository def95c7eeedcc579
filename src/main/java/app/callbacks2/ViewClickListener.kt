/*
 * Handles a click by treating the target as the in-app browser activity, dismissing its popup and
 * then clearing its fragments or closing it; every actionId takes the same else branch.
 */
package app.callbacks2

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentManager
import com.mitetix.nstation.ui.activity.InAppBrowserActivity

class ViewClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {

            else -> {
                // The cast throws if target is any other type, and the activity's popup must be
                // non-null before the dismiss.
                val activity = target as InAppBrowserActivity
                val popupWindow: PopupWindow? = activity.popup
                popupWindow!!.dismiss()
                // Pops the whole back stack if there is one, otherwise closes the browser
                if (activity.supportFragmentManager.backStackEntryCount > 0) {
                    val supportFragmentManager = activity.supportFragmentManager
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
