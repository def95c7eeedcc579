/*
 * Turns a server response for an ad campaign into UI action: error codes become a dialog or toast,
 * and a successful JSON body either requests a reward or opens the ad's link. onRefresh is
 * separate, reloading a chapter and hiding the refresh spinner. Both callbacks cast the untyped
 * target and externalData: onResponse needs an NStationManager and AdInfo, onRefresh a
 * ChapterFragment and ReadScreenBinding.
 */
package app.callbacks4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.receiver.NStationManager
import app.databinding.ReadScreenBinding
import app.dialog.DialogClickListener
import ads.AdInfo
import listener.ResponseListener
import json.JsonParams
import com.fenterio.read.ui.ChapterFragment
import com.mitetix.nstation.ui.activity.InAppBrowserActivity

class ResponseDispatcher(val target: Any, val externalData: Any) : ResponseListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * When success is false, response is an error code string. When success is true, response is a JSON body.
     */
    override fun onResponse(success: Boolean, response: Any?, message: String?)  {
        // a missing response is ignored
        try {
            // The !! turns a null response into an exception so the catch returns; past this point
            // response is non-null.
            response!!.toString()
        } catch (e: Exception) {
            return
        }

        val manager = target as NStationManager
        val obj: JsonParams
        val keys: Map<*, *>
        val hasNstKey: Boolean
        try {
            if (!success) {
                // Codes are matched as string literals; a non-String response reaches the else
                // branch, where the String cast throws and the outer catch returns silently.
                when (response) {
                    "509" -> {
                        // message must be JSON. If it is null or unparsable, the exception is caught
                        // below and the method returns with no message.
                        val pendingReward = JsonParams(message!!).optString("pendingreward", "")
                        val content = String.format(manager.context!!.getString(2131953235), pendingReward)
                        // The dialog needs a live Activity; otherwise the same text is shown as a
                        // long toast.
                        if (manager.context != null && !(manager.context as Activity).isFinishing) {
                            val activity = manager.context as Activity
                            val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                            builder.setTitle(2131953275)
                            builder.setMessage(content)
                            builder.setPositiveButton(2131953253, DialogClickListener(activity, 2))
                            builder.show()
                        } else
                            Toast.makeText(manager.context, content, Toast.LENGTH_LONG).show()

                        return
                    }
                    "401", "502", "407", "500", "501", "410", "504" -> {
                        manager.run {
                            // errorMessages maps a code to a string resource id stored as a
                            // Number, so "401" shows the message id stored under "401"; a code
                            // missing from the map throws at !! and is caught, so no dialog
                            // appears.
                            showErrorDialog((errorMessages[response as String]!! as Number).toInt())
                        }

                        return
                    }
                    else -> {
                        manager.errorMessages.let {
                            // Other codes show their mapped message as a toast if the map has one,
                            // else a generic message.
                            if (it.containsKey(response as String))
                                Toast.makeText(manager.context, (it[response]!! as Number).toInt(), Toast.LENGTH_LONG).show()
                            else
                                Toast.makeText(manager.context, 2131953271, Toast.LENGTH_LONG).show()
                        }

                        return
                    }
                }
            }

            obj = JsonParams(response.toString())
            keys = obj.values
            // The key's presence, not its value, chooses the reward path, so an empty nstkey still
            // calls requestReward with "".
            hasNstKey = keys.containsKey("nstkey")
        } catch (e: Exception) {
            return
        }

        val adInfo = externalData as AdInfo
        try {
            if (hasNstKey) {
                val nstKey = (obj.optString("nstkey", ""))
                manager.requestReward(
                    adInfo.campId,
                    nstKey
                )
            } else {
                val linkUrl = (obj.optString("lurl", ""))

                // A pendingFlag of 2 hands lurl to whatever app handles ACTION_VIEW; any other
                // flag opens it in InAppBrowserActivity with the campaign attached.
                if (adInfo.pendingFlag == 2) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(linkUrl)
                    manager.context!!.startActivity(intent)
                } else {
                    var subparam = ""
                    if (keys.containsKey("convurl")) {
                        val conv = (obj.optString("convurl", ""))!!

                        // Everything after the first "subparam=" is kept, 9 being that marker's
                        // length: "c?id=5&subparam=ab&x=1" gives "ab&x=1", and a missing marker
                        // leaves subparam empty.
                        val startIdx = conv.indexOf("subparam=")
                        if (startIdx != -1)
                            subparam = conv.substring(startIdx + 9)
                    }

                    val intent = Intent(manager.context, InAppBrowserActivity::class.java)
                    intent.putExtra("INTENT_CAMP_PARCELABLE", adInfo)
                    intent.putExtra("lurl", linkUrl)
                    intent.putExtra("subParam", subparam)

                    manager.context!!.startActivity(intent)
                }
            }
        } catch (e :Exception){
            // failures while opening the reward or link are ignored
        }
    }

    /**
     * Loading is started and the spinner cleared at once, so it does not stay visible while the
     * reload runs.
     */
    override fun onRefresh()  {
        (target as ChapterFragment).viewModel.startLoading()
        (externalData as ReadScreenBinding).refreshLayout.run { isRefreshing = false }
    }

}
