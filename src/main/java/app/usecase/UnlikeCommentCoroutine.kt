/*
 * Invoking passes the stored user id and comment id to deleteChatMessage.
 */
package app.usecase

class UnlikeCommentCoroutine(
  private val useCase: CommunityUseCaseImpl,
  private val userId: String,
  private val commentId: String
) {
  suspend operator fun invoke(): Any {
    return useCase.communityRepository.deleteChatMessage(
      userId,
      commentId
    )
  }
}
