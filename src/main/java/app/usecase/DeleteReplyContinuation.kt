/*
 * Passes replyId to the community repository's getChatHistory and returns its result unchanged.
 */
package app.usecase

suspend fun deleteReplyContinuation(useCase: CommunityUseCaseImpl, replyId: String) = run {
    useCase.communityRepository.getChatHistory(replyId)
}
