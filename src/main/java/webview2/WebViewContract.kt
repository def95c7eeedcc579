/*
 * Builds the intent that starts the web view activity for this ResultParser, passing the
 * ToastMessage2 input in the "contractInput" extra.
 */
package webview2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.bundle2.ResultParser
import com.fenterio.webview.ui.WebViewActivity
import app.webpage.ToastMessage2

class WebViewContract(code: Int) : ResultParser<ToastMessage2, Bundle?>(code) {
    override fun createIntent(context: Context, input: ToastMessage2): Intent {
        return Intent(context, WebViewActivity::class.java).apply {
            putExtra("contractInput", input)
        }
    }
}
