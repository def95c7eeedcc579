/*
 * Builds a query map holding the page number as a string, and passes it with postId to
 * searchChatMessages.
 */
package app.usecase

class FindManyRepliesAction(
  private val useCase: CommunityUseCaseImpl,
  private val postId: String,
  private val page: Int
) {
  suspend operator fun invoke() : Any {
    val sendData = HashMap<String, Any>()
    sendData["page"] = page.toString()
    return useCase.communityRepository.searchChatMessages(postId, sendData)
  }
}
