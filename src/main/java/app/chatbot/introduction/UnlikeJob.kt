/*
 * Asks sceneUseCase to unlike the scene and collects the result: success refreshes the counter and
 * clears the liked flag, server errors show a non-cancellable alert dialog, and other failures
 * send view events.
 */
package app.chatbot.introduction

import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.common.component.BaseViewModel
import dialog.AlertDialogModel

class UnlikeJob(private val viewModel: IntroductionViewModel) {

    suspend fun run() {
        // Only the flow is built here; collectWithOptionalSteps routes its outcome to one of the
        // four handlers.
        val flow = viewModel.sceneUseCase.unlike(viewModel.sceneId)
        viewModel.collectWithOptionalSteps(
            flow,
            onSuccess = {
                viewModel.updateCounter()
                viewModel.setLiked(false)
            },
            onServerError = {
                // string resource ids for the dialog title
                val titleRes = if (it.statusCode == 404) {
                    // A 404 status picks this title; any other server status picks the one below.
                    2131952325
                } else {
                    2131952629
                }

                viewModel.emitEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        AlertDialogModel(
                            titleRes = titleRes,
                            isCancelable = false
                        )
                    )
                )
            },
            onFailure = { viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError) },
            onIoError = { viewModel.sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0)) }
        )
    }
}
