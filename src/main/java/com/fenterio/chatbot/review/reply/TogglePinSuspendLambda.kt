/*
 * Pins or unpins a review, but only for the bot owner, by passing the review's current pin flag to
 * the use case of the active bot type. On success, the collector stores a copy of the review with
 * the flag flipped into replyItem and then requests a refresh. Server errors map to pin or unpin
 * failure messages. Other failures raise a generic unknown-error event, and I/O errors raise a
 * network alert dialog.
 */
package com.fenterio.chatbot.review.reply

import com.fenterio.R
import bot.BotType
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.ReviewItem

/**
 * Pins or unpins a review and handles the success, server error, failure and network results.
 * Only runs when the bot's owner is the current user.
 */
internal suspend fun ChatBotReplyViewModel.togglePinSuspend(
    selectedReview: ReviewItem,
) {
    // A user other than the owner returns here silently, so no request is made and no event is
    // sent.
    val shouldProceed = botOwnerId.value == currentUser().id
    if (!shouldProceed) return

    // The flag sent is the state before toggling, for example true for a pinned review. The
    // success collector inverts the same review's flag to get the new state.
    val isPin = selectedReview.isPin()
    val reviewId = selectedReview.id
    val flow = when (replyStatus.value) {
        BotType.CHAT_BOT -> chatBotUseCase.togglePin(isPin, reviewId)
        BotType.SCENE -> sceneUseCase.togglePin(isPin, reviewId)
        BotType.USER_HATE -> userHateUseCase.togglePin(isPin, reviewId)
        else -> null
    }

    flow?.collectWithOptionalSteps(
        onSuccess = TogglePinSuccessCollector(this, selectedReview),
        onServerError = TogglePinErrorCollector(this),
        onFailure = TogglePinFailureCollector(this),
        onIoError = TogglePinNetworkCollector(this),
    )
}

private class TogglePinSuccessCollector(
    private val viewModel: ChatBotReplyViewModel,
    private val selectedReview: ReviewItem,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.replyLoading = true
        // The new state is computed from the captured review because the success value is only
        // Unit. A review pinned as true is stored as false.
        val pinState = !selectedReview.isPin()
        val updatedReview = when (selectedReview) {
            is ReviewItem.PinnedReview -> selectedReview.copy(
                isPin = pinState,
            )
            is ReviewItem.ReviewEntry -> selectedReview.copy(
                isPin = pinState,
            )
            else -> null
        }
        // The copy is stored before the ReviewRefresh event is raised.
        viewModel.replyItem.value = updatedReview
        viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewRefresh)
    }
}

private class TogglePinErrorCollector(
    private val viewModel: ChatBotReplyViewModel,
) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        viewModel.replyLoading = true
        // The message depends only on the error code. A 404 shows cancel_pin_fail_001, and any
        // other code, such as 500, shows pin_fail_001.
        if (value.code == 404) {
            viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewErrorMessage(R.string.cancel_pin_fail_001))
        } else {
            viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewErrorMessage(R.string.pin_fail_001))
        }
    }
}

private class TogglePinFailureCollector(
    private val viewModel: ChatBotReplyViewModel,
) : FlowCollector<Throwable?> {
    override suspend fun emit(value: Throwable?) {
        viewModel.sendEvent(BaseViewModel.Event.UnknownError(false))
    }
}

private class TogglePinNetworkCollector(
    private val viewModel: ChatBotReplyViewModel,
) : FlowCollector<java.io.IOException> {
    override suspend fun emit(value: java.io.IOException) {
        // This collector shows a titled alert with a body message, whereas the like and unlike
        // paths send a Disconnect event for I/O errors.
        viewModel.sendEvent(
            BaseViewModel.Event.BelviViaAlertDialog(
                belviViaAlertDialogModel = BelviViaAlertDialogModel(
                    titleRes = R.string.temporary_network_error_title,
                    message = R.string.temporary_network_error_body,
                ),
            ),
        )
    }
}
