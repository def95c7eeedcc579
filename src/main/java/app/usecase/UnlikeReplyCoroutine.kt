package app.usecase

class UnlikeReplyCoroutine(
  private val useCase: CommunityUseCaseImpl,
  private val replyId: String
) {
  /**
   * Needs only replyId; no user id is passed here.
   */
  suspend operator fun invoke(): Any {
    return useCase.communityRepository.getChatSummary(replyId)
  }
}
