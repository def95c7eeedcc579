/*
 * Builds a paging flow of replies under the parent message held in the view model's args state.
 * Each emitted page is bound to the reply adapter against the view lifecycle.
 */
package community.reply.list

import com.fenterio.community.reply.ReplyListFragment
import flow.collectWith
import app.message.MessageItem
import paging.createFlow

class SubmitPageCoroutine(private val fragment: ReplyListFragment) {

    suspend fun run() {
        // Does nothing when no parent item is set.
        fragment.viewModel.argsState.state.value?.let { parentItem: MessageItem ->
            val viewModel = fragment.viewModel
            val pagingDataFlow =
                viewModel.createFlow {
                    viewModel.replies(parentId = parentItem.id)
                }
            pagingDataFlow.collectWith {
                fragment.replyAdapter.bindTo(fragment.viewLifecycleOwner.lifecycle, it)
            }
        }
    }

}
