/*
 * Passes commentId, then userId, to the community repository's markChatRead and returns its
 * result.
 */
package app.usecase

suspend fun findLikeCommentContinuation(useCase: CommunityUseCaseImpl, commentId: String, userId: String) = run {
    useCase.communityRepository.markChatRead(commentId, userId)
}
