/*
 * Loads the ids of the replies the current user has liked. On success the ids replace
 * pendingUnlikes. The result then goes through the view model's emit, which maps a success to
 * Done, and any exception in what emit returns is also emitted as Failure.
 */
package community.reply.list

import chat.messages.ItemState
import kotlinx.coroutines.CoroutineScope

internal class LoadRepliesCoroutine(
    private val viewModel: ReplyListViewModel,
) {
    suspend fun CoroutineScope.execute() {
        val id = viewModel.getUserState().userId ?: return
        val item = viewModel.argsState.value ?: return
        val messageId = item.id ?: return
        // Without an email no lookup is made, and Done is emitted straight away.
        if (!viewModel.hasEmail()) {
            viewModel.events.emit(ItemState.Done)
            return
        }
        val result = viewModel.useCase.likedReplyIds(id, messageId)
        if (result.isSuccess) {
            // Clearing first makes pendingUnlikes match the fetched list exactly, so ids from an
            // earlier load do not pile up.
            viewModel.pendingUnlikes.clear()
            viewModel.pendingUnlikes += result.getOrThrow()
        }
        result
            .let { viewModel.emit(it, viewModel.events, LoadRepliesDone()::invoke) }
            .exceptionOrNull()?.let {
                viewModel.events.emit(ItemState.Failure(it))
            }
    }

    private class LoadRepliesDone {
        suspend operator fun invoke(list: List<String>): ItemState = ItemState.Done
    }
}
