/*
 * Runs one request for the view model's universe through collectWithOptionalSteps and hands each
 * kind of outcome to its own FlowCollector. Success updates the view model's counter and loading
 * flag, and a server error opens an alert dialog whose title depends on the status code. Other
 * failures and IO errors send view events. Each handler keeps only the view model it was built
 * with.
 */
package app.chatbot.introduction

import com.fenterio.R
import app.chatbot.detail.ChatBotDetailViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine that handles the "like" action for the introduction screen.
 *
 * Calls the use case for the current universe, then collects the result
 * and updates the ViewModel state or reports the error accordingly.
 */
internal class LikeIntroductionCoroutine(private val viewModel: UniverseIntroductionViewModel) {
    /**
     * Suspends until collectWithOptionalSteps returns, and builds new handlers on every call.
     */
    suspend operator fun invoke() {
        viewModel.collectWithOptionalSteps(
            viewModel.universeUseCase.getScenes(viewModel.universeId),
            onSuccess = LikeSuccessHandler(viewModel),
            onServerError = LikeErrorHandler(viewModel),
            onFailure = LikeFailureHandler(viewModel),
            onIoError = LikeIoErrorHandler(viewModel),
        )
    }

    internal class LikeSuccessHandler(private val viewModel: UniverseIntroductionViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // On success the counter is updated before loading is set to true.
            viewModel.updateCounter()
            viewModel.setLoading(true)
        }
    }

    internal class LikeErrorHandler(private val viewModel: UniverseIntroductionViewModel) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            // For example, status code 404 picks the temporarily-not-supported title, and 500 or
            // any other code gets the unknown-error title.
            val titleRes = when (value.statusCode) {
                404 -> R.string.error_temporarily_not_supported
                else -> R.string.error_unknown
            }
            viewModel.sendEvent(
                BaseViewModel.Event.BelviViaAlertDialog(
                    belviViaAlertDialogModel = BelviViaAlertDialogModel(
                        titleRes = titleRes,
                        isCancelable = false,
                    )
                )
            )
        }
    }

    internal class LikeFailureHandler(private val viewModel: UniverseIntroductionViewModel) :
        FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            // The throwable is not read, so every failure sends the same UnknownError event.
            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        }
    }

    internal class LikeIoErrorHandler(private val viewModel: UniverseIntroductionViewModel) :
        FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            // The IOException is not inspected, and Disconnect is always sent with false.
            viewModel.sendEvent(
                ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(false)
            )
        }
    }
}
