/*
 * Calls fetchReviewReply on the use case with the fixed arguments 0, 0, null and null.
 */
package app.chatbot.usecase

class FetchReviewReplyContinuation3(
    private val useCase: UniverseUseCaseImpl) {
    operator suspend fun invoke() = useCase.fetchReviewReply(0, 0, null, null)
}
