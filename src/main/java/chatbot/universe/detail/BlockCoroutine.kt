/*
 * Blocks a review's author for the signed-in user through the user-hate use case. It sends
 * BlockSuccess with the item from onNext and UnknownError from onFailure.
 */
package chatbot.universe.detail

import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel

/**
 * Blocks the review author for the current user.
 */
internal suspend fun ChatBotUniverseDetailViewModel.blockCoroutine(item: ReviewItem) {
    // With no signed-in user id, nothing is requested and no event is sent.
    if (getUserState().userId == null) return
    val userId = getUserState().userId!!
    val reviewUserId = item.reviewUserId
    userHateUseCase
        .getUserHates(
            userId = userId,
            targetUserId = reviewUserId,
        ).collectWithOptionalLambdas(
            onNext = {
                sendEvent(ChatBotDetailViewModel.ViewEvent.BlockSuccess(item))
            },
            onFailure = {
                sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
            },
        )
}
