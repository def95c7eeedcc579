/*
 * Runs the like request for the introduction screen. Each outcome of collectWithOptionalSteps goes
 * to its own collector class, and each collector acts on the IntroductionViewModel it was built
 * with. A success updates the counter and passes true to setLoading, and a server error opens a
 * non-cancelable alert. Other failures and IO errors send the same events that setupTitle sends.
 */
package app.chatbot.introduction

import com.fenterio.R
import app.chatbot.detail.ChatBotDetailViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal object LikeCoroutine {

    class LikeSuccessCollector(private val viewModel: IntroductionViewModel): FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // updateCounter runs before setLoading(true).
            viewModel.updateCounter()
            viewModel.setLoading(true)
        }
    }

    class LikeServerErrorCollector(private val viewModel: IntroductionViewModel): FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            // A 404 shows the scene-not-found text, and any other status, for example 500, shows
            // the generic could-not-be-processed text.
            val messageResId = if (value.statusCode == 404) {
                R.string.desc_scene_not_found
            } else R.string.desc_request_could_not_be_processed
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    BelviViaAlertDialogModel(
                        titleRes = messageResId,
                        isCancelable = false
                    )
                )
            )
        }
    }

    class LikeFailureCollector(private val viewModel: IntroductionViewModel) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        }
    }

    class LikeIoErrorCollector(private val viewModel: IntroductionViewModel): FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
        }
    }


    /**
     * Uses the view model's sceneId, which is fixed at construction.
     */
    suspend fun like(viewModel: IntroductionViewModel) {
        viewModel.collectWithOptionalSteps(
            viewModel.sceneUseCase.observeChatBotAssets(viewModel.sceneId),
            onSuccess = LikeSuccessCollector(viewModel),
            onServerError = LikeServerErrorCollector(viewModel),
            onFailure = LikeFailureCollector(viewModel),
            onIoError = LikeIoErrorCollector(viewModel)
        )
    }
}
