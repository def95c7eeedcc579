/*
 * Handles page loading for the in-app browser. A page that finishes without a link override in
 * between schedules the countdown task on the activity's timer, and links are split between the
 * WebView and outside apps. unusedFlag carries that state: it is cleared when a page starts and
 * set on every override.
 */
package app.webview2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import java.net.URISyntaxException

internal class BrowserWebViewClient(private val activity: InAppBrowserActivity, private val action: String?) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        if (!activity.unusedFlag) {
            val task = BrowserTimerTask(activity, action)
            try {
                // The task is scheduled with no delay. A null or cancelled timer throws, the
                // exception is swallowed, and no countdown starts.
                activity.timer!!.schedule(task, 0L)
            } catch (e: Exception) {
                e.toString()
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        activity.unusedFlag = false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        activity.unusedFlag = true
        // Any URL beginning with "http", https included, stays in the WebView through the default
        // handling. Every other scheme is handed to another app and returns true, so the WebView
        // never loads it.
        if (!url.startsWith("http", false)) {
            if (view == null) return false
            val context = view.context ?: return false
            try {
                val intent = if (url.startsWith("intent:", false)) {
                    try {
                        // Flag 1 is Intent.URI_INTENT_SCHEME. A malformed intent URI is consumed
                        // and nothing is launched.
                        Intent.parseUri(url, 1).apply {
                            // Only let the page reach browsable targets, as a browser would
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing component and selector leaves the target to be resolved
                            // only from action, data and categories.
                            component = null
                            selector = null
                        }
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        return true
                    }
                } else {
                    val composed = if (url.contains(":", false)) url else "http://$url"
                    Intent(Intent.ACTION_VIEW, Uri.parse(composed))
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val resolved = context.packageManager.queryIntentActivities(intent, 0)
                if (!resolved.isEmpty()) context.startActivity(intent)
                else {
                    // No app handles the link: open its fallback address instead
                    val fallback = intent.getStringExtra("browser_fallback_url")
                    // If the fallback is absent or empty, the link is not opened at all.
                    if (fallback != null && fallback.length != 0) {
                        val fallbackIntent = Intent("android.intent.action.VIEW", Uri.parse(fallback))
                        fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        fallbackIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                        context.startActivity(fallbackIntent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
