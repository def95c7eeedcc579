/*
 * Stand-in for the nstation ad SDK's chrome client of its web page activity (the SDK is not served by
 * a registry): keeps a page's file-chooser callback on the activity, where the activity's chooser
 * result (chooser.FileChooserCallback) answers it.
 */
package browser

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.mitetix.nstation.ui.activity.WebViewActivity

internal class BrowserChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        activity.filePathCallback = filePathCallback
        return false
    }
}
