/*
 * Relays the two broadcasts the offerwall fragment registers for: a list change triggers a new ad
 * request once the adapter exists, and a notification only redraws the current list.
 */
package app.offerwall.screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OfferwallReceiver(private val fragment: OfferwallFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "action_list_change") {
            if (fragment.adapter != null) {
                fragment.requestAds()
            }
        } else if (intent.action == "ACTION_LIST_NOTIFICATION") {
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}
