package app.read.scroll

import androidx.databinding.ViewDataBinding
import com.fenterio.read.ui.ReadFragment

// Keeps only the last two views of the container.
internal fun ReadFragment<ViewDataBinding>.dumpBackgroundCoroutine() {
    val count = container.childCount
    if (count > 2) {
        // Always removes index 0, so the oldest views go first.
        for (i in 0 until count - 2) {
            container.removeViewAt(0)
        }
    }
}
