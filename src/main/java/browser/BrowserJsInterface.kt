/*
 * Stand-in for the nstation ad SDK's JavaScript bridge of its web page activity (the SDK is not
 * served by a registry): registered under "nstation"; the pages' calls into it are not rebuilt.
 */
package browser

import com.mitetix.nstation.ui.activity.WebViewActivity

internal class BrowserJsInterface(private val activity: WebViewActivity)
