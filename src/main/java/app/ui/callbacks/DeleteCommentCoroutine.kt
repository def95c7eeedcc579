/*
 * Deletes a NormalItem comment through the view model's use case and collects the result flow. On
 * success the comment key's child count drops by one. Every result is then mapped to a screen
 * state through viewModel.emit and passed to reportServerError.
 */
package app.ui.callbacks

import app.click.CommentItem
import app.click.ScreenState
import kotlinx.coroutines.flow.FlowCollector

class DeleteCommentCoroutine (
    private val viewModel: CommentListViewModel,
    private val action: CommentItem,
) {
    suspend fun run() {
        // ParentItem and MostItem return before any call, so only a NormalItem reaches
        // deleteComment.
        val comment = when(action) {
            is CommentItem.ParentItem -> return // nothing to do
            is CommentItem.NormalItem -> action
            is CommentItem.MostItem -> return // nothing to do
        }
        val commentId = comment.messageItem.id

        viewModel.useCase.deleteComment(commentId).collect(DeleteCommentCollector(viewModel, action))
    }


    class DeleteCommentCollector(private val viewModel: CommentListViewModel, private val action: CommentItem): FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {
            // The child count is decremented only on success, and only when commentKeyState
            // currently holds a key.
            if (value.isSuccess) {
                val key = viewModel.commentKeyState.value
                key?.decrementChildCount()
            }
            val outcome = viewModel.emit(value, viewModel.events, DeleteSuccessCoroutine(action))

            CommentListViewModel.reportServerError(viewModel, outcome)
        }

        /**
         * Maps a successful delete to Refreshing so the list reloads; the held item is never read.
         */
        class DeleteSuccessCoroutine(private val item: CommentItem) : suspend (Unit) -> ScreenState {
            override suspend operator fun invoke(value: Unit): ScreenState {
                return ScreenState.Refreshing()
            }
        }
    }
}
