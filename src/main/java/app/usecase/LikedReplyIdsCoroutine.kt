/*
 * Holds a user id and a comment id; invoking it sends both, plus a paging map, to sendChatMessage
 * and returns its result.
 */
package app.usecase

class LikedReplyIdsCoroutine(
  private val useCase: CommunityUseCaseImpl,
  private val userId: String,
  private val commentId: String
) {
  suspend operator fun invoke(): Any {
    val communityRepository = useCase.communityRepository
    // Request every liked id in a single page
    val params = HashMap<String, Any>().apply {
      // The limit is sent as the decimal string "2147483647", not as an Int.
      this["limit"] = Int.MAX_VALUE.toString()
      putFields(this, "id")
    }
    return communityRepository.sendChatMessage(
      userId,
      commentId,
      params
    )
  }
}
