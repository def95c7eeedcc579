package app.ui.actions

import com.fenterio.community.post.PostListFragment
import app.message.MessageItem

/** Coroutine body of PostListFragment's notifyAdapter: refreshes one row of the post list. */
fun notifyItemChanged(index: Int?, fragment: PostListFragment, item: MessageItem) {
    // A null index skips the refresh; the item goes as the payload.
    if (index != null) {
        fragment.adapter.notifyItemChanged(index, item)
    }
}
