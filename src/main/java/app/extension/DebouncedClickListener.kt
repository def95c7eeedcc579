package app.extension

import android.view.View

/**
 * A click listener that debounces rapid clicks to prevent double-click issues
 */
class DebouncedClickListener(
    val delayMs: Long,
    val action: (View) -> Unit
) : View.OnClickListener {
    var isEnabled = true

    override fun onClick(view: View) {
        if (isEnabled && view.isEnabled) {
            isEnabled = false
            // Re-enabling is posted before action runs, so a throwing action still re-enables
            // after delayMs.
            view.postDelayed({
                isEnabled = true
            }, delayMs)
            action(view)
        }
    }
}
