/*
 * Shows a LanveLinDialog from a fragment, with its Uri callback set before showing.
 */
package lanvelin

import android.net.Uri
import androidx.fragment.app.Fragment
import app.extension.showDialogSafely

fun Fragment.show(callback: (Uri) -> Unit) {
    LanveLinDialog().run {
        this.callback = callback
        this@show.showDialogSafely(this)
    }
}
