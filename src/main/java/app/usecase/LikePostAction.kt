/*
 * When invoked, passes postId to the community repository's deleteChat and returns its result.
 */
package app.usecase

class LikePostAction(
  private val useCase: CommunityUseCaseImpl,
  private val postId: String,
) {
  suspend operator fun invoke() : Any {
    return useCase.communityRepository.deleteChat(postId)
  }
}
