/*
 * Fetches page 1, with up to 25 reviews, for the current scene, and only a successful result
 * updates the count, pinned list and preview list. The preview takes five before filtering out
 * pinned entries, so one pinned among them leaves four.
 */
package chatbot.scene.detail

import app.chat.message.ReviewItem
import app.di2.status.ChatReplyState

internal suspend fun ChatBotSceneDetailViewModel.review() {
    sceneUseCase.findPersonas(
        page = 1,
        size = 25,
        sceneId = sceneIdState.value.orEmpty(),
        sort = "-statistics.numLikes",
        needHide = hasEmail()
    ).apply {
        if (isSuccess) {
            getOrThrow().apply {
                personaState.value = this.totalRecords

                // A null pinned() gives an empty list; otherwise this is a one-item list.
                rawReviews.value = this.pinned()?.let { listOf(it) }.orEmpty()

                // first five reviews, without the pinned one
                reviewsState.value = this.data.take(5)
                    .map { ReviewItem.ReviewEntry.ReviewEntryFactory.fromReview(it, userState.userId, replyType = ChatReplyState.SCENE, false) }
                    .filter { !it.isPin }
            }
        }
    }
}
