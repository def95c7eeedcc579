/*
 * Loads a post by id under withProgress. When findPost succeeds, it emits an AttachmentEvent on
 * eventFlow holding a message item built from the post and its liked state, plus the post's
 * attachment.
 */
package app.main

import app.message.MessageItem

class LoadPostCoroutine(
    private val viewModel: MainViewModel,
    private val postId: String
) {
    class PostFetcher(private val viewModel: MainViewModel, private val postId: String) {
        suspend fun fetch() {
            // Failures while loading the post are ignored
            runCatching {
                // getOrThrow turns a failed findPost into an exception, so the like lookup and the
                // emit are skipped.
                val post = viewModel.useCase.findPost(postId).getOrThrow()
                // The post counts as liked only if findLikePost succeeds for the current user id.
                // A failure there means not liked; it does not abort the load.
                val isLiked = viewModel.useCase
                    .findLikePost(postId, viewModel.userState.userId).isSuccess
                viewModel.eventFlow.emit(
                    MainViewModel.UiEvent.AttachmentEvent(
                        MessageItem.Factory.fromPost(post, isLiked),
                        post.attachment
                    )
                )
            }
        }
    }

    suspend fun run() {
        viewModel.withProgress(false, action = PostFetcher(viewModel, postId)::fetch)
    }
}
