/*
 * Sends one community request for a community ID, with a query map built from the limit, offset
 * and tags given to the constructor.
 */
package app.usecase

import app.chatbot.flow.BaseUseCase.Companion.putOrder
import app.chatbot.flow.BaseUseCase.Companion.putPage

class FindManyPostsBlock(
    private val useCase: CommunityUseCaseImpl,
    private val communityId: String,
    private val limit: Int,
    private val offset: Int,
    private val tags: Array<String>,
) {

    suspend operator fun invoke() = useCase.communityRepository.reportChatMessage(
        params = communityId,
        query = HashMap<String, Any>().apply {
            // The limit goes in as a string, while putPage and putOrder add their own entries to
            // the same map.
            put("limit", limit.toString())
            putPage(offset)
            // The tags array is spread into putOrder's vararg, so an empty array passes no values.
            putOrder(*tags)
        }
    )
}
