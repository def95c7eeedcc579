/*
 * Sends a like request for a comment item and collects each Result from the use case flow. A
 * NormalItem goes through likeComment and LikeCollector, a ParentItem through likePost and
 * UnlikeCollector, and a MostItem does nothing. Both collectors report server errors, call like()
 * on the message only on success, and then emit ItemSelected whatever the outcome.
 */
package app.ui.callbacks

import app.click.CommentItem
import app.click.ScreenState
import kotlinx.coroutines.flow.FlowCollector

class LikeCommentCoroutine (
    private val viewModel: CommentListViewModel,
    private val action: CommentItem,
) {


    suspend fun run() {
        when(action) {
            is CommentItem.ParentItem -> observeUnlike(action)
            is CommentItem.NormalItem -> observeLike(action)
            is CommentItem.MostItem -> Unit
        }
    }

    private suspend fun observeLike(action: CommentItem.NormalItem) {
        val commentId = action.messageItem.id

        viewModel.useCase.likeComment(commentId).collect(LikeCollector(viewModel, action))
    }

    private suspend fun observeUnlike(action: CommentItem.ParentItem) {
        val commentId = action.messageItem.id

        // A ParentItem's id goes to likePost, not likeComment.
        viewModel.useCase.likePost(commentId).collect(UnlikeCollector(viewModel, action))
    }


    class UnlikeCollector(private val viewModel: CommentListViewModel, private val action: CommentItem.ParentItem): FlowCollector<Result<Unit>> {
        override suspend fun emit(value: Result<Unit>) {

            CommentListViewModel.reportServerError(viewModel, value)

            if (value.isSuccess) {
                action.messageItem.like()
            }

            // ItemSelected is emitted after a failure as well, so the screen gets an event for
            // every result.
            viewModel.events.emit(ScreenState.ItemSelected(action))

        }

    }


    class LikeCollector(private val viewModel: CommentListViewModel, private val action: CommentItem.NormalItem): FlowCollector<Result<Unit>> {

        override suspend fun emit(value: Result<Unit>) {
            // The id is added only when the like succeeds.
            if (value.isSuccess) viewModel.pendingUnlikeIds.add(action.messageItem.id)

            // Errors are reported before the message changes, and only after pendingUnlikeIds is
            // updated.
            CommentListViewModel.reportServerError(viewModel, value)

            if (value.isSuccess) {
                action.messageItem.like()
            }

            viewModel.events.emit(ScreenState.ItemSelected(action))

        }

    }
}
