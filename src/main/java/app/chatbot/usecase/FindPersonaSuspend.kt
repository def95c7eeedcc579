/*
 * Builds a persona fetch request from the caller's adult flag and query, limited to visible
 * personas, and returns the repository's result untyped.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchPersona

class FindPersonaSuspend(
    val chatBotUseCase: ChatBotUseCaseImpl,
    val isAdult: Boolean,
    val query: String?
) {
    suspend operator fun invoke(): Any? {
        // The visibility filter is fixed here, so callers cannot ask for hidden personas.
        var fields = hashMapOf(Pair("isVisible", true))
        var fetchReviewsRequest =
            FetchPersona(isAdult, query, fields)
        var result = chatBotUseCase.chatBotRepository.fetchPersona(fetchReviewsRequest)
        return result
    }
}
