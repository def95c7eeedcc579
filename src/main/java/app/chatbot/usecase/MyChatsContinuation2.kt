/*
 * On invoke, passes the sort order, limit and page as a string map to fetchChatBotSettings.
 */
package app.chatbot.usecase

import sorting.SortOrder

internal class MyChatsContinuation2(
    private val useCase: ChatBotUseCaseImpl,
    private val query: SortOrder,
    private val limit: Int,
    private val page: Int,
) {
    suspend operator fun invoke() = useCase.chatBotRepository.fetchChatBotSettings(
        hashMapOf<String, String>().apply {
            put(
                "order",
                query.value
            )
            // Limit and page are sent as decimal strings, so a limit of 20 becomes "20".
            put("limit", limit.toString())
            put("page", page.toString())
        }
    )
}
