/*
 * Passes postId to the community repository's getChatList and returns its result unchanged.
 */
package app.usecase

suspend fun deletePostContinuation(useCase: CommunityUseCaseImpl, postId: String) = run {
    useCase.communityRepository.getChatList(postId)
}
