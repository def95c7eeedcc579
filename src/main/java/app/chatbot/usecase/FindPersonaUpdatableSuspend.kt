/*
 * Builds the same visible-only persona request as the plain lookup, but sends it to the
 * repository's overview fetch and returns that untyped.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.FetchPersona

class FindPersonaUpdatableSuspend(
    val chatBotUseCase: ChatBotUseCaseImpl,
    val isAdult: Boolean,
    val query: String?
) {

    suspend operator fun invoke():Any?{
        // isVisible is always true, whatever the caller passes.
        var fields = hashMapOf(Pair("isVisible", true))
        var fetchReviewsRequest = FetchPersona(isAdult,query,fields)
        var result = chatBotUseCase.chatBotRepository.fetchPersonaOverview(fetchReviewsRequest)
        return result
    }
}
