/*
 * Unlikes a reply or the parent post for the signed-in user. run picks the use-case call by item
 * kind and collects its results with a matching collector. On success each collector clears the
 * item's like and emits ItemSelected so the screen redraws it, and the reply collector also drops
 * the id from pendingUnlikeIds. Every result, success or not, then goes to reportServerError.
 */
package app.ui.callbacks

import app.click.CommentItem
import app.click.ScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class UnlikeCommentCoroutine(
    private val viewModel: CommentListViewModel,
    private val action: CommentItem
) {

    suspend fun run() {
        // With no user id, nothing is sent and no event is emitted.
        val userId = viewModel.getUserState().userId ?: return

        when (action) {
            is CommentItem.NormalItem -> {
                viewModel.useCase.unlikeComment(
                    action.messageItem.id,
                    userId
                ).collect(UnlikeAcceptCollector(viewModel, action))
            }
            is CommentItem.ParentItem -> {
                viewModel.useCase.unlikePost(
                    action.messageItem.id,
                    userId
                ).collect(UnlikeFallbackCollector(viewModel, action))
            }
            is CommentItem.MostItem -> return
        }
    }

    private class UnlikeAcceptCollector(
        private val viewModel: CommentListViewModel,
        private val action: CommentItem
    ) : FlowCollector<Result<Unit>> {

        override suspend fun emit(value: Result<Unit>) {
            if (value.isSuccess) {
                // This cast holds because run creates this collector only for NormalItem.
                val item = action as CommentItem.NormalItem
                viewModel.pendingUnlikeIds.remove(item.messageItem.id)
                item.messageItem.unlike()
                viewModel.events.emit(ScreenState.ItemSelected(action))
            }
            // Also runs on success. It emits only for a ServerError whose code is spam or
            // validation.
            CommentListViewModel.reportServerError(viewModel, value)
        }
    }

    private class UnlikeFallbackCollector(
        private val viewModel: CommentListViewModel,
        private val action: CommentItem
    ) : FlowCollector<Result<Unit>> {

        override suspend fun emit(value: Result<Unit>) {
            if (value.isSuccess) {
                // This cast holds because run creates this collector only for ParentItem.
                val item = action as CommentItem.ParentItem
                item.messageItem.unlike()
                viewModel.events.emit(ScreenState.ItemSelected(action))
            }
            CommentListViewModel.reportServerError(viewModel, value)
        }
    }
}
