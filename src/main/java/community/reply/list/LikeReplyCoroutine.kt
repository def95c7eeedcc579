/*
 * Likes either a reply or the parent comment, depending on the item's kind, and collects the
 * result. On success, a Normal reply's id is added to pendingUnlikes and like() is applied to its
 * message; ReplyPagingSource reads pendingUnlikes to mark replies as liked when pages are mapped.
 * A Parent item only gets like(). Every result, success or not, is passed to postServerError.
 */
package community.reply.list

import chat.messages.ItemState
import chat.messages.MessageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LikeReplyCoroutine(
    private val viewModel: ReplyListViewModel,
    private val item: MessageItem,
) {
    suspend fun CoroutineScope.execute() {
        when (item) {
            is MessageItem.Normal -> viewModel.useCase.likeReply(item.message.id)
                .collect(LikeReplyCollector(viewModel, item))
            is MessageItem.Parent -> viewModel.useCase.likeComment(item.message.id)
                .collect(UnlikeReplyCollector(viewModel, item))
        }
        // Runs after collection finishes, whatever the result, so the item is emitted as ready
        // even when the like failed.
        viewModel.events.emit(ItemState.ItemReady(item))
    }

    private class LikeReplyCollector(
        private val viewModel: ReplyListViewModel,
        private val item: MessageItem.Normal,
    ) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            if (value.isSuccess) {
                viewModel.pendingUnlikes += item.message.id
                item.message.like()
            }
            ReplyListViewModel.postServerError(viewModel, value)
        }
    }

    private class UnlikeReplyCollector(
        private val viewModel: ReplyListViewModel,
        private val item: MessageItem.Parent,
    ) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            if (value.isSuccess) {
                item.message.like()
            }
            ReplyListViewModel.postServerError(viewModel, value)
        }
    }
}
