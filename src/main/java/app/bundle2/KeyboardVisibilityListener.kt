package app.bundle2

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import com.fenterio.common.component.Base2Fragment

class KeyboardVisibilityListener(
        val window: Window,
        private val listener: Base2Fragment.KeyboardCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

  private val visibleFrame = Rect()
  private var lastHeight = 0

  /**
   * Registered in init, so constructing the object is enough to start receiving layout callbacks.
   */
  init {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
  }

  override fun onGlobalLayout() {
    // Figure out if our height difference means that the keyboard is showing.
    window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
    val height = visibleFrame.height()

    // A change of more than 150px counts as the keyboard opening or closing
    if (lastHeight != 0) {
      if (lastHeight > height + 150) {
        // The reported height is the gap below the visible frame: a decor height of 2000 and a
        // frame bottom of 1200 give 800.
        listener.onKeyboardVisibilityChanged(window.decorView.height - visibleFrame.bottom, true)
      } else if (lastHeight + 150 < height) {
        // -1 is reported as the height when hidden.
        listener.onKeyboardVisibilityChanged(-1, false)
      }
    }

    lastHeight = height
  }
}
