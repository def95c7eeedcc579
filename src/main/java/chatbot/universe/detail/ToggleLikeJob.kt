/*
 * Toggles the like on the current universe inside the view model's scope. When isLoadingFlow is
 * true, it sends the use case's unlike flow through collectWithOptionalSteps, which routes
 * success, server errors, other failures and I/O errors to separate collectors. Otherwise it calls
 * like(). Both branches launch a coroutine, so invoke returns before the request finishes.
 */
package chatbot.universe.detail

import com.fenterio.R
import androidx.lifecycle.viewModelScope
import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.common.component.BaseViewModel
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ToggleLikeJob(private val viewModel: ChatBotUniverseDetailViewModel) {
    operator fun invoke() {
        // The flow value is read once at call time, so this branch stays fixed for this
        // invocation.
        if (viewModel.isLoadingFlow.value) {
            viewModel.viewModelScope.launch {
                viewModel.collectWithOptionalSteps(
                    flow = viewModel.universeUseCase.unlike(
                        viewModel.universeId
                    ),
                    onSuccess = object :
                        FlowCollector<Unit> {
                        override suspend fun emit(value: Unit) {
                            // Only the success path updates the counter and clears the loading
                            // flag.
                            viewModel.updateCounter()
                            viewModel.setLoading(false)
                        }
                    },
                    onServerError = object :
                        FlowCollector<ServerError> {
                        override suspend fun emit(value: ServerError) {
                            // Status 404 picks the no_chat_room title and any other status, such
                            // as 500, picks something_wrong. The dialog is not cancelable.
                            val titleRes = when (value.statusCode) {
                                404 -> R.string.no_chat_room
                                else -> R.string.something_wrong
                            }
                            viewModel.sendEvent(
                                BaseViewModel.Event.BelviViaAlertDialog(
                                    BelviViaAlertDialogModel(
                                        titleRes = titleRes,
                                        isCancelable = false
                                    )
                                )
                            )
                        }
                    },
                    onFailure = object :
                        FlowCollector<Throwable> {
                        override suspend fun emit(value: Throwable) {
                            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
                        }
                    },
                    onIoError = object :
                        FlowCollector<IOException> {
                        override suspend fun emit(value: IOException) {
                            // I/O errors send Disconnect(false), which keeps them apart from the
                            // UnknownError sent for other throwables.
                            viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(false))
                        }
                    }
                )
            }
        } else {
            viewModel.viewModelScope.launch { viewModel.like() }
        }


    }
}
