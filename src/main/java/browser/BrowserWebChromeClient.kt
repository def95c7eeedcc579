/*
 * Stand-in for the nstation ad SDK's chrome client of its in-app browser (the SDK is not served by a
 * registry): the WebView's default chrome behaviour.
 */
package browser

import android.webkit.WebChromeClient

class BrowserWebChromeClient : WebChromeClient()
