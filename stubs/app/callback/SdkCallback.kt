/*
 * Stand-in for the nstation ad SDK's answer listener of its conversion request (the SDK is not
 * served by a registry; BrowserTaskRunnable reports a finished browsing mission with it, passing the
 * SDK manager). The conversion's answer needs nothing more on the app's side: the reward arrives
 * through the SDK's own reward check, so answers are only logged.
 */
package app.callback

import android.util.Log
import listener.ResponseListener

class SdkCallback(private val manager: Any?, private val kind: Int) : ResponseListener {
    override fun onResponse(success: Boolean, response: Any?, message: String?) {
        Log.d("SdkCallback", "conversion answer: success=$success response=$response")
    }
}
