/*
 * Stand-in for the nstation ad SDK's click listener of the in-app browser popup's "go to nstation"
 * button (the SDK is not served by a registry): closes the popup and the browser and opens the
 * SDK's main screen.
 */
package popup

import android.content.Intent
import android.view.View
import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import com.mitetix.nstation.ui.activity.NStationActivity

internal class PopupClickListener(private val activity: InAppBrowserActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.popup?.dismiss()
        activity.startActivity(Intent(activity, NStationActivity::class.java))
        activity.finish()
    }
}
