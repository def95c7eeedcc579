/*
 * Checks whether the user likes the current parent comment, returning quietly when the parent, its
 * id or the user id is null.
 */
package app.ui.callbacks

/**
 * Coroutine to verify parent comment like status.
 */
internal suspend fun CommentListViewModel.CheckParentLikeCoroutine() {
    val parent = commentKeyState.value ?: return
    val postId = parent.id ?: return
    val userId = getUserState().userId ?: return

    val current = commentKeyState.value ?: return

    useCase.findLikePost(postId, userId)
        .collect(CheckParentLikeCollector(this, current))
}
