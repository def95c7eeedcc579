/*
 * Runs a JavaScript snippet in the fragment's web view through a javascript: URL.
 */
package webview2

import com.fenterio.webview.ui.WebViewFragment
import app.databinding.WebPageBase

fun WebViewFragment.sendBridgeMessage(javascriptFunction: String) {
    (binding!! as WebPageBase).webView.loadUrl("javascript:$javascriptFunction")
}
