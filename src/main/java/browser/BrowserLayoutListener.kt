/*
 * Stand-in for the nstation ad SDK's layout listener on the in-app browser popup's progress text
 * (the SDK is not served by a registry): the text keeps the size and lines the activity set.
 */
package browser

import android.view.ViewTreeObserver
import android.widget.TextView

class BrowserLayoutListener(private val textView: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
    }
}
