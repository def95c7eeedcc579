/*
 * Builds a one-shot layout listener that decides whether a TextView should end-ellipsize its text.
 * On the first layout change the listener unregisters itself and launches on the view's lifecycle
 * scope. It then waits for the next pre-draw to read the laid-out width and measures the text with
 * a TextPaint sized 15.dpToPx() in the given typeface. It sets TruncateAt.END when the text would
 * not fit or isMulti is true, and clears ellipsize otherwise.
 */
package app.extension

import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

fun ellipsizeListener(
    txt: String?,
    style: Typeface,
    ellipsizeTextView: TextView,
    isMulti: Boolean
): View.OnLayoutChangeListener {
    return object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing itself first makes the check run only once per registration, even though
            // layout changes keep coming.
            v.removeOnLayoutChangeListener(
                this
            )

            // With no lifecycle owner in the view tree nothing is launched, and ellipsize is left
            // as it was.
            v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                if (txt != null && txt.isEmpty()) {
                    return@launch
                }

                // Wait for the next pre-draw so the view's width is known.
                val width =
                    suspendCoroutine<Int> { cont ->
                        v.doOnPreDraw {
                            cont.resume(it.width)
                        }
                    }

                val textSize =
                    15.dpToPx()

                val lineW =
                    if (!txt.isNullOrEmpty()) {
                        val paint = TextPaint()
                        paint.textSize = textSize.toFloat()
                        paint.typeface = style
                        paint.measureText(txt)
                    } else {
                        0f
                    }

                if (lineW >= width || isMulti) {
                    ellipsizeTextView.ellipsize =
                        TextUtils.TruncateAt.END

                } else {
                    ellipsizeTextView.ellipsize =
                        null
                }
            }
        }
    }
}
