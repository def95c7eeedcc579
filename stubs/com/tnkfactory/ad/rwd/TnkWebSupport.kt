/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd; not served by a registry): the helpers
 * of its web ad window: views built in code under numeric ids, alerts, app-market intents, window
 * art (none here: plain colours), the web client and the completion callback.
 */
package com.tnkfactory.ad.rwd

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

fun interface TnkAdOnCompleteListener {
    fun onComplete()
}

object Utils {
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    fun setBackground(view: View?, drawable: Drawable?) {
        view?.background = drawable
    }

    fun isNull(text: String?): Boolean = text == null || text.trim().isEmpty() || text == "null"

    fun showAlert(context: Context, message: String) {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showAlert(
        context: Context,
        title: String?,
        message: String,
        positiveText: String?,
        positive: DialogInterface.OnClickListener?,
        cancelable: Boolean,
    ) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText ?: context.getString(android.R.string.ok), positive)
            .setCancelable(cancelable).show()
    }

    fun showAlert(
        context: Context,
        title: String?,
        message: String,
        positiveText: String?,
        positive: DialogInterface.OnClickListener?,
        negativeText: String?,
        negative: DialogInterface.OnClickListener?,
        cancelable: Boolean,
    ) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText ?: context.getString(android.R.string.ok), positive)
            .setNegativeButton(negativeText ?: context.getString(android.R.string.cancel), negative)
            .setCancelable(cancelable).show()
    }

    /** Market intents open in a new task; on a retry the previous task is cleared too. */
    fun setFlagForMarket(intent: Intent?, retry: Boolean) {
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (retry) intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun goAndroidMarket(context: Context, packageName: String?, retry: Boolean) {
        if (packageName == null) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            setFlagForMarket(intent, retry)
            context.startActivity(intent)
        } catch (e: Exception) {
            showAlert(context, Resources.resources.error_no_market)
        }
    }
}

/** Builds the web window's views in code, each under the numeric id it is looked up by. */
object LayoutUtils {
    private fun <T : View> place(view: T, params: ViewGroup.LayoutParams, id: Int): T {
        view.layoutParams = params
        if (id != -1) view.id = id
        return view
    }

    fun inflateRelativeLayout(context: Context, params: ViewGroup.LayoutParams, id: Int): RelativeLayout =
        place(RelativeLayout(context), params, id)

    fun inflateTextView(context: Context, params: ViewGroup.LayoutParams, id: Int): TextView =
        place(TextView(context), params, id)

    fun inflateButton(context: Context, params: ViewGroup.LayoutParams, id: Int): Button =
        place(Button(context), params, id)

    fun inflateWebView(context: Context, params: ViewGroup.LayoutParams, id: Int): WebView =
        place(WebView(context), params, id)

    fun inflateProgressBar(context: Context, params: ViewGroup.LayoutParams, id: Int): ProgressBar =
        place(ProgressBar(context), params, id)

    fun getViewById(activity: Activity, id: Int): View? = activity.findViewById(id)
}

object AdListResButton {
    object XButton {
        const val normal = 0
        const val pressed = 1
    }
}

/** The window's art: no bitmaps; the close button is a plain grey square, darker when pressed. */
object ImageResources {
    fun getBitmap(index: Int): Bitmap? = null

    fun getButtonDrawable(context: Context, state: Int): Drawable =
        ColorDrawable(if (state == AdListResButton.XButton.pressed) Color.DKGRAY else Color.LTGRAY)
}

/** Lets the window handle market and app links and shows the page once it has loaded. */
class AdWebViewClient(private val adWebView: AdWebView) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = adWebView.handleUrl(url)

    override fun onPageFinished(view: WebView, url: String?) {
        adWebView.isLoaded = true
        adWebView.hideProgress()
        adWebView.showWebView()
        adWebView.setTitle(view.title)
    }
}
