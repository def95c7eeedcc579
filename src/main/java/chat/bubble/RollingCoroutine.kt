/*
 * Waits time seconds (3 gives 3000 ms), then advances the fragment's currentPage and scrolls the
 * toolbar's emptyView to that page with animation; the binding must be a non-null ListBinding.
 */
package chat.bubble

import app.databinding.ListBinding
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import kotlinx.coroutines.delay

suspend fun rollingCoroutine(time: Int, fragment: BelviViaFragment) {
    delay(time*1000L)
    with(fragment.binding!! as ListBinding) {
        fragment.currentPage++
        this.toolbarView.emptyView.setCurrentItem(fragment.currentPage, true)
    }
}
