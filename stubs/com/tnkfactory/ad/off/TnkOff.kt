/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.off; not served by a registry): list
 * directions, the navigator and the ad event handler. The TNK ad service is not rebuilt: taking part
 * in an ad reports the click and asks the ad server stand-in (TnkCore.joinAd) to keep the join; its
 * landing page opens, or, with no server, the listener is told of an error.
 */
package com.tnkfactory.ad.off

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore

/** Bit flags for where an item sits in its list. */
object TnkDirection {
    const val NONE = 0
    const val LEFT = 1
    const val RIGHT = 2
    const val BOTTOM = 4
}

class TnkOffNavi(val activity: Activity) {
    fun closeOfferwall() {
        activity.finish()
    }

    fun showDialog(context: Context, message: String, onClose: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onClose() }
            .show()
    }
}

interface AdEventListener {
    fun onComplete(adItem: AdListVo, reload: Boolean)

    fun onError(result: TnkError)
}

class AdEventHandler(val activity: Activity) {
    interface OnAdEventListener {
        fun onClick(adid: String, appName: String)
    }

    private var onAdEventListener: OnAdEventListener? = null

    fun setOnAdEventListener(listener: OnAdEventListener?) {
        onAdEventListener = listener
    }


    /** Reports the tap, then joins the ad on a worker thread and opens the landing page the server answers. */
    fun onItemSelected(adItem: AdListVo, listener: AdEventListener?) {
        onAdEventListener?.onClick(adItem.appId.toString(), adItem.title)
        Thread {
            val landing = TnkCore.joinAd(adItem.appId)
            activity.runOnUiThread {
                if (landing == null) {
                    listener?.onError(TnkError(503, "The ad service is not available."))
                } else {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(landing)))
                    listener?.onComplete(adItem, false)
                }
            }
        }.start()
    }
}
