/*
 * Deletes a reply and collects the result flow from the use case. Each result goes through the
 * view model's emit with the events flow and a mapping action, and emit's return value is handed
 * to postServerError. On success the action lowers the parent item's child count and yields
 * Deleted.
 */
package community.reply.list

import chat.messages.ItemState
import chat.messages.MessageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteReplyCoroutine(
    private val viewModel: ReplyListViewModel,
    private val item: MessageItem,
) {
    suspend fun CoroutineScope.execute() {
        // Only Normal replies are deleted; a Parent item returns without sending a request.
        if (item !is MessageItem.Normal) return
        viewModel.useCase.deleteReply(item.message.id)
            .collect(DeleteReplyCollector(viewModel, item))
    }

    private class DeleteReplyCollector(
        private val viewModel: ReplyListViewModel,
        private val item: MessageItem.Normal,
    ) : FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            val emitted = viewModel.emit(value, viewModel.events, DeleteReplyAction(viewModel)::invoke)
            viewModel.postServerError(emitted)
        }

        private class DeleteReplyAction(
            private val viewModel: ReplyListViewModel,
        ) {
            suspend operator fun invoke(ignored: Unit): ItemState {
                viewModel.argsState.value?.decrementChildCount()
                return ItemState.Deleted()
            }
        }
    }
}
