/*
 * When invoked, passes replyId to the community repository's getChatSummary and returns its
 * result.
 */
package app.usecase

class LikeReplyAction(
  private val useCase: CommunityUseCaseImpl,
  private val replyId: String
) {
  suspend operator fun invoke() = useCase.communityRepository.getChatSummary(replyId)
}
