/*
 * When invoked, passes commentId to the community repository's createChat and returns its result.
 */
package app.usecase

class LikeCommentAction(
  private val useCase: CommunityUseCaseImpl,
  private val commentId: String
) {
  suspend operator fun invoke() = useCase.communityRepository.createChat(commentId)
}
