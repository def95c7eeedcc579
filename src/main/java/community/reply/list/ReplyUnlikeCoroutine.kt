/*
 * Unlikes a reply or a parent comment for the current user. On success it updates the local
 * message, it reports server errors after every result, and it finally emits ItemReady so the
 * screen redraws the row.
 */
package community.reply.list

import chat.messages.ItemState
import chat.messages.MessageItem
import kotlinx.coroutines.CoroutineScope

internal class ReplyUnlikeCoroutine(
    private val viewModel: ReplyListViewModel,
    private val action: MessageItem
) {

    suspend operator fun CoroutineScope.invoke() {
        // Without a user id nothing is sent and no event is emitted.
        val userId = viewModel.userState.userId ?: return

        when (action) {
            is MessageItem.Normal -> {
                viewModel.useCase.unlikeReply(action.message.id, userId).collect { result ->
                    if (result.isSuccess) {
                        // Only replies are tracked here; loadComment fills pendingUnlikes with the
                        // viewer's liked reply ids.
                        viewModel.pendingUnlikes.remove(action.message.id)
                        action.message.unlike()
                    }
                    viewModel.postServerError(result)
                }
            }

            is MessageItem.Parent -> {
                viewModel.useCase.unlikeComment(action.message.id, userId).collect { result ->
                    if (result.isSuccess) {
                        action.message.unlike()
                    }
                    viewModel.postServerError(result)
                }
            }
        }
        // Emitted once collection ends, whether or not the unlike succeeded.
        viewModel.events.emit(ItemState.ItemReady(action))
    }
}
