/*
 * Gives one target and data pair three callback roles, each casting them to its own types: supply
 * writes every map entry to a ChapterPage's drop log, d strips dashes from an id, and onCancel
 * ends an Animator and logs verbosely.
 */
package app.callbacks4

import android.animation.Animator
import android.util.Log
import androidx.fragment.app.a0_2
import app.model.DropLog
import app.supplier.ValueProvider
import cancel.CancelSignal
import io.sentry.util.f_2

class TaskAdapter(val target: Any, val externalData: Any) : ValueProvider.Supplier, CancelSignal.CancelCallback, f_2.a_2 {

    override fun supply(): Any? {
        val page = target as ChapterPage
        val param = (externalData as HashMap<*, *>)
        for (it in param) {
            page.dropLog.record((it.value as Int).toLong(), DropLog.Reason.INVALID_PAYLOD, it.key as String)
        }
        return null
    }

    override fun d(): Any? {
        val id = externalData as String
        // The short special id is first swapped for its long form, then every id loses its dashes,
        // so "ab-cd" becomes "abcd".
        return (if (id == "0000-0000") "00000000-0000-0000-0000-000000000000" else id).replace("-", "")
    }

    override fun onCancel() {
        val operation = externalData as a0_2.b
        (target as Animator).end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE))
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
    }
}
