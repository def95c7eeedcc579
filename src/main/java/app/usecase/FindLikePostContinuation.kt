/*
 * Passes postId, then userId, to the community repository's getChatDetail and returns its result.
 */
package app.usecase

suspend fun findLikePostContinuation(useCase: CommunityUseCaseImpl, postId: String, userId: String) = run {
    useCase.communityRepository.getChatDetail(postId, userId)
}
