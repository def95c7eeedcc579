package app.usecase

class FindManyRepliesAction(
  private val useCase: CommunityUseCaseImpl,
  private val postId: String,
  private val page: Int
) {
  suspend operator fun invoke() : Result<UserHomePageInfo?> {
    // Only "page" is sent, as the decimal string of page.
    val sendData = HashMap<String, String>()
    sendData["page"] = page.toString()
    return useCase.communityRepository.searchChatMessages(postId, sendData)
  }
}
