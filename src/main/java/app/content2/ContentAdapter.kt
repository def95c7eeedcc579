/*
 * Sends LoadState values as change payloads so bound animated rows can pause or resume without a
 * full rebind. Overlay animated images are left out of both bulk operations.
 */
package app.content2

import androidx.recyclerview.widget.RecyclerView
import app.extension.isTrue
import app.read.model.LoadState
import com.fenterio.common.model.AdapterItem
import adapter.DiffListAdapter

class ContentAdapter(helper: AdapterItem.Helper<ContentListItem>) : DiffListAdapter<ContentListItem>(helper) {

    fun notifyChatItems(item: ContentListItem, payload: Enum<*>) {
        // lastIndexOf matches by equals, so with duplicates only the last row is notified. A
        // missing item gives -1, which is NO_POSITION and is skipped.
        currentList.lastIndexOf(item).let {
            if (it != RecyclerView.NO_POSITION) {
                notifyItemChanged(it, payload)
            }
        }
    }

    fun pauseAllAnimations() {
        return currentList.forEach { item ->
            val isPlaying = item is AnimationControlled
                    && item !is OverlayAnimatedImage
                    && when (item.animationState) {
                LoadState.Play,
                LoadState.Resume -> true
                LoadState.Pause,
                LoadState.Stop -> false
            }
            if (!isPlaying.isTrue) return@forEach
            notifyChatItems(item, LoadState.Pause)
        }
    }

    fun resumeAllAnimations() {
        currentList.forEach { item ->
            if (item is AnimationControlled
                && item !is OverlayAnimatedImage && item.animationState == LoadState.Pause) {
                notifyChatItems(item, LoadState.Resume)
            }
        }
    }
}
