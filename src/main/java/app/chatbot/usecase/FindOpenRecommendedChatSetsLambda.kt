/*
 * Fetches open recommended chat sets. Paging, type, order, display platform and target gender go
 * into one query map, which is handed to the chat-bot repository.
 */
package app.chatbot.usecase

import com.fenterio.core.model.common.TargetGender
import com.fenterio.data.request.chatbot.FetchOpenRecommendedChatSets

class FindOpenRecommendedChatSetsLambda(
    private val useCase: ChatBotUseCaseImpl,
    private val page: Int?,
    private val limit: Int?,
    private val type: String?,
    private val order: String?,
    private val displayPlatform: String?,
    private val targetGender: TargetGender?
) {
    operator suspend fun invoke() = run {
        // Only the gender field of targetGender is used, so a null TargetGender leaves that entry
        // null. For example, page 1 with everything else null filters down to a query holding just
        // page=1.
        val header: HashMap<String, Any?> = hashMapOf(
            "page" to page,
            "limit" to limit,
            "type" to type,
            "order" to order,
            "displayPlatform" to displayPlatform,
            "targetGender" to targetGender?.gender
        )

        // Unset values are left out of the query (Retrofit refuses null query values).
        @Suppress("UNCHECKED_CAST")
        val request = FetchOpenRecommendedChatSets(queries = HashMap(header.filterValues { it != null } as Map<String, Any>))

        // If every argument is null, the query map sent here is empty.
        useCase.chatBotRepository.fetchOpenRecommendedChatSets(request)
    }
}
