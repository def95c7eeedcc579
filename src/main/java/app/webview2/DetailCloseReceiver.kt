/*
 * Finishes the given DetailActivity whenever a broadcast it is registered for arrives, without
 * looking at the intent.
 */
package app.webview2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mitetix.nstation.ui.activity.DetailActivity

class DetailCloseReceiver(private val activity: DetailActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.finish()
    }
}
