/*
 * Saves an edited scene review and reports the result as view model events. When invoked, it takes
 * the loaded review's id and the current edited text, then calls updateSceneReview on the scene
 * use case. It collects the returned flow with collectWithOptionalSteps, giving one collector each
 * for success, server error, I/O error and other failure. Every collector only sends a single
 * event to the view model.
 */
package com.fenterio.chatbot.review.modify

import com.fenterio.R
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyViewModel.ChatBotReviewModifyEvent
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class UpdateSceneReviewAction(
    private val viewModel: ChatBotReviewModifyViewModel,
) {

    suspend operator fun invoke() {
        // Stops early, with no request and no event, if no review is loaded or no edited text is
        // held.
        val reviewId = viewModel.review.value?.id ?: return
        val review = viewModel.reviewTextFlow.value ?: return

        with(viewModel) {
            // The review text is passed untrimmed, as reviewTextFlow holds it.
            viewModel.sceneUseCase.updateSceneReview(reviewId, review)
                .collectWithOptionalSteps(
                    onSuccess = SceneReviewSuccessCollector(viewModel, reviewId, review),
                    onServerError = SceneReviewErrorCollector(viewModel),
                    onIoError = SceneReviewNetworkCollector(viewModel),
                    onFailure = SceneReviewFailureCollector(viewModel)
                )
        }
    }


    private class SceneReviewSuccessCollector(
        private val viewModel: ChatBotReviewModifyViewModel,
        private val reviewId: String,
        private val review: String
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            // reviewId and review are fixed when the action runs, so SuccessModify carries what
            // was sent, not later edits.
            viewModel.sendEvent(ChatBotReviewModifyEvent.SuccessModify(reviewId, review))
        }
    }


    private class SceneReviewErrorCollector(
        private val viewModel: ChatBotReviewModifyViewModel
    ) : FlowCollector<ServerError> {

        override suspend fun emit(value: ServerError) {
            // The error's contents are ignored; every server error shows one dialog that sets only
            // its positive title.
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(
                        positiveTitleRes = R.string.common_alert_yes_button
                    )
                )
            )
        }
    }


    private class SceneReviewNetworkCollector(
        private val viewModel: ChatBotReviewModifyViewModel
    ) : FlowCollector<IOException> {

        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(ChatBotReviewModifyEvent.ConnectionEvent.Disconnect)
        }
    }


    private class SceneReviewFailureCollector(
        private val viewModel: ChatBotReviewModifyViewModel
    ) : FlowCollector<Throwable> {

        override suspend fun emit(value: Throwable) {
            // Throwables routed here by collectWithOptionalSteps all become UnknownError.
            viewModel.sendEvent(ChatBotReviewModifyEvent.UnknownError)
        }
    }
}
