package app.usecase

class UnlikePostCoroutine(
  private val useCase: CommunityUseCaseImpl,
  private val userId: String,
  private val postId: String
) {
  /**
   * Takes both userId and postId, as the comment and reply variants do.
   */
  suspend operator fun invoke(): Any {
    return useCase.communityRepository.updateChatMember(
      userId,
      postId
    )
  }
}
