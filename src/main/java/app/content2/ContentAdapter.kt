package app.content2

import androidx.recyclerview.widget.RecyclerView
import app.extension.isTrue
import app.read.model.LoadState
import com.fenterio.common.model.AdapterItem
import adapter.DiffListAdapter

class ContentAdapter(helper: AdapterItem.Helper) : DiffListAdapter<ChatItem>(helper) {

    fun notifyChatItems(item: ChatItem, payload: Enum<*>) {
        // lastIndexOf matches by equals, so among equal items only the last is refreshed. A miss
        // returns -1, which is NO_POSITION.
        currentList.lastIndexOf(item).let {
            if (it != RecyclerView.NO_POSITION) {
                notifyItemChanged(it, payload)
            }
        }
    }

    fun pauseAllAnimations() {
        // Only non-overlay image items in Play or Resume get a Pause payload. The when covers
        // every LoadState, so a new state must be added here.
        return currentList.forEach { item ->
            val isPlaying = item is ChatItem.ImageStateItem
                    && item !is ChatItem.OverlayAnimatedImageItem
                    && when (item.animationState) {
                LoadState.Play,
                LoadState.Resume -> true
                LoadState.Pause,
                LoadState.Link -> false
            }
            if (!isPlaying.isTrue) return@forEach
            notifyChatItems(item, LoadState.Pause)
        }
    }

    fun resumeAllAnimations() {
        // Only paused items are resumed. Link items stay untouched.
        currentList.forEach { item ->
            if (item is ChatItem.ImageStateItem
                && item !is ChatItem.OverlayAnimatedImageItem && item.animationState == LoadState.Pause) {
                notifyChatItems(item, LoadState.Resume)
            }
        }
    }
}
