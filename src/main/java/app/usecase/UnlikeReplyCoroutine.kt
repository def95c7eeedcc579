package app.usecase

class UnlikeReplyCoroutine(
  private val useCase: CommunityUseCaseImpl,
  private val userId: String,
  private val replyId: String
) {
  /**
   * Removes userId's like of replyId, as the comment and post variants do for theirs.
   */
  suspend operator fun invoke(): Any {
    return useCase.communityRepository.unlikeReply(replyId, userId)
  }
}
