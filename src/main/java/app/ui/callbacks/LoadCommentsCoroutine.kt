/*
 * Loads the ids of comments the user has liked on the current timeline into pendingUnlikeIds, then
 * emits Finished on success or Failure with the exception.
 */
package app.ui.callbacks

import app.click.ScreenState

class LoadCommentsCoroutine(private val viewModel: CommentListViewModel) {

    suspend fun run() {
        // Returns with no event when the user id, the comment key or its id is null.
        val userId = viewModel.getUserState().userId ?: return
        val key = viewModel.commentKeyState.value ?: return
        val timelineId = key.id ?: return
        if (viewModel.hasEmail() == false) {
            viewModel.events.emit(ScreenState.Finished)
            return
        }
        val likes = viewModel.useCase.likedCommentIds(userId, timelineId)

        if (likes.isSuccess) {
            val likeIds = likes.getOrThrow()
            // Clearing before addAll leaves exactly the fetched ids; on failure the old contents
            // stay.
            viewModel.pendingUnlikeIds.clear()
            viewModel.pendingUnlikeIds.addAll(likeIds)
        }

        val outcome = viewModel.emit(likes, viewModel.events, LoadCommentsSuccess())

        outcome.exceptionOrNull()?.let {
            viewModel.events.emit(ScreenState.Failure(it))
        }
    }

    inner class LoadCommentsSuccess : suspend (List<String>) -> ScreenState {
        override suspend operator fun invoke(get: List<String>): ScreenState {
            return ScreenState.Finished
        }
    }

}
