/*
 * Sends a review item's id to one of three use-case calls chosen by reviewType (ChatReplyState)
 * and collects the result with four FlowCollector classes, each turning one outcome into a view
 * model event. Success posts ReviewDelete, a ServerError shows an alert dialog, the collector
 * passed as onFailure posts UnknownError, and the one passed as onIoError posts Disconnect. A null
 * or unmatched reviewType leaves the chain null, so nothing is collected.
 */
package com.fenterio.chatbot.review

import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import app.chat.message.ReviewItem
import app.di2.status.ChatReplyState

class ContentItem(private val viewModel: ChatBotReviewViewModel, private val item: ReviewItem) {
    suspend operator fun invoke() {
        val id = item.id
        with(viewModel) {
            viewModel.reviewType.value?.let {
                when (it) {
                    ChatReplyState.PERSONA -> viewModel.chatBotUseCase.deleteReview(id)
                    // Only this branch applies orEmpty, so a null id reaches observeUniverse as an
                    // empty string while the other branches get id unchanged.
                    ChatReplyState.SCENE -> viewModel.sceneUseCase.observeUniverse(id.orEmpty())
                    ChatReplyState.UNIVERSE -> viewModel.universeUseCase.deleteSceneAsset(
                        id
                    )
                    else -> null
                }
            }?.collectWithOptionalSteps(
                InsertSuccessEmitter(viewModel),
                InsertServerErrorEmitter(viewModel),
                onFailure = InsertIoErrorEmitter(viewModel),
                onIoError = InsertDoneEmitter(viewModel)
            )
        }
    }

    class InsertSuccessEmitter(private val viewModel: ChatBotReviewViewModel) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.ReviewDelete)
        }
    }

    class InsertServerErrorEmitter(private val viewModel: ChatBotReviewViewModel) :
        FlowCollector<ServerError> {
        /**
         * Every ServerError, whatever its status, shows the same fixed message resource.
         */
        override suspend fun emit(value: ServerError) {
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(
                        // string resource id of the error message
                        messageRes = 2131952307
                    )
                )
            )
        }
    }

    class InsertIoErrorEmitter(private val viewModel: ChatBotReviewViewModel) :
        FlowCollector<Throwable> {

        /**
         * Receives whatever the collect helper routes to onFailure and reports it only as
         * UnknownError, without using the Throwable.
         */
        override suspend fun emit(value: Throwable) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.UnknownError)
        }
    }

    class InsertDoneEmitter(private val viewModel: ChatBotReviewViewModel) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.onEvent(ChatBotReviewViewModel.ReviewEvent.ConnectionEvent.Disconnect)
        }

    }
}
