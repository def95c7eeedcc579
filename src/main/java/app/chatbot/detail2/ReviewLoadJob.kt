/*
 * Loads the first page of chat history for the persona and fills the review states from that one
 * response.
 */
package app.chatbot.detail2

import app.chat.message.ReviewItem

class ReviewLoadJob(private val viewModel: ChatBotCharacterDetailViewModel)  {

    /**
     * States change only inside onSuccess; any other outcome leaves them as they were.
     */
    suspend fun run() {
        val hasEmail = viewModel.hasEmail()
        viewModel.chatBotUseCase.fetchChatHistory(
            rows = 25,
            page = 1,
            personaId = viewModel.personaId,
            sort = "-statistics.numLikes",
            hasEmail = hasEmail
        ).onSuccess {
            viewModel.tertiaryState.value = it.totalRecords
            // rawReviews gets one item when pinned() returns a value and an empty list when it
            // returns null.
            viewModel.rawReviews.value = listOfNotNull(it.pinned())
            // At most five reviews, leaving out pinned entries
            viewModel.personasState.value = it.data.take(5).map { review ->
                ReviewItem.ReviewEntry.ReviewEntryFactory.fromReview(
                    review,
                    viewModel.userState.userId,
                    ChatReplyState.PERSONA,
                    false
                )
            }.filterNot { item -> item.isPin }
        }
    }
}
