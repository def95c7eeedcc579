/*
 * Gathers limit, page, optional extra fields and the adult flag into one map, then sends it with a
 * visibility flag to the repository's persona list fetch.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchPersonas

class FindPersonasSuspend(
    val chatBotUseCase: ChatBotUseCaseImpl,
    val isVisible: Boolean?,
    val limit: Int,
    val page: Int,
    val other: HashMap<String, Any>?,
    val isAdult: Boolean?
) {
    suspend operator fun invoke(): Any? {
        var fields = HashMap<String, Any?>()
        fields.put("limit", limit.toString())
        fields.put("page", page.toString())
        var rest = other
        // Extra entries with the key limit or page replace the values set above.
        if (rest != null) fields.putAll(rest)
        // isAdult is written after the extras, so it always wins, even when it is null.
        fields.put("isAdult", isAdult)
        var fetchReviewsRequest =
            FetchPersonas(isVisible == true, fields)
        return chatBotUseCase.chatBotRepository.fetchPersonas(fetchReviewsRequest)
    }
}
