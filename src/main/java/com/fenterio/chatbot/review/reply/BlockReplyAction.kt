/*
 * Blocks the author of a review for the signed-in user and reports the outcome to the view model
 * as events.
 */
package com.fenterio.chatbot.review.reply

import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import app.chat.message.ReviewItem

suspend fun CoroutineScope.blockReply(
        viewModel: ChatBotReplyViewModel,
        item: ReviewItem
) {
        // Without a signed-in user, nothing is requested and no event is raised.
        if (viewModel.userState.userId == null) return
        val userId = viewModel.userState.userId!!
        val reviewFlow = viewModel.userHateUseCase.getUserHates(userId, item.reviewUserId)
        with(viewModel) {
                // Success sets loading and emits ReviewBlockSuccess with the item, IO errors raise
                // a disconnect event, and server errors emit ReviewUnknownError.
                reviewFlow.collectWithOptionalSteps(
                        onSuccess = {
                                viewModel.loading = true
                                viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewBlockSuccess(item))
                        },
                        onIoError = {
                                viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(false))
                        },
                        onServerError = {
                                viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewUnknownError)
                        }
                )
        }
}
