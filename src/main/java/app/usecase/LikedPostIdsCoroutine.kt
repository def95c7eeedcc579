/*
 * Invoking passes the stored user id and post id to updateChatMessage.
 */
package app.usecase

class LikedPostIdsCoroutine(
  private val useCase: CommunityUseCaseImpl,
  private val userId: String,
  private val postId: String
) {
  suspend operator fun invoke(): Any {
    return useCase.communityRepository.updateChatMessage(
      userId,
      postId
    )
  }
}
