package app.ui.callbacks

/**
 * Coroutine helper to create a comment.
 */
internal suspend fun CommentListViewModel.CreateCommentCoroutine(content: String) {
    // No request is sent without a parent and its id.
    val parent = commentKeyState.value ?: return
    val key = parent.id ?: return
    useCase.createComment(key, content)
        .collect(CreateCommentCollector(this))
}
