/*
 * Passes commentId to the community repository's getUnreadCount and returns its result unchanged.
 */
package app.usecase

suspend fun deleteCommentContinuation(useCase: CommunityUseCaseImpl, commentId: String) = run {
    useCase.communityRepository.getUnreadCount(commentId)
}
