/*
 * Sends a request to the scene use case for the given scene id and maps the result to view events.
 * Success reports the deletion. Other outcomes split by kind into an alert dialog or an
 * unknown-error event.
 */
package chatbot.scene.detail

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import contract.ChatBotContract.ViewEvent
import dialog.AlertDialogModel

/**
 * Scene 삭제 요청 후 결과 처리 루틴.
 */
internal class DeleteSceneContinuation(
    private val viewModel: ChatBotSceneDetailViewModel,
    private val sceneId: String?,
) {
    suspend operator fun invoke() = with(viewModel) {
        // collectIfAble picks one of four handlers for each result. The general failure and the
        // network failure both show a retry dialog that cannot be cancelled, so the user has to
        // answer it. The two dialogs differ only in their title.
        viewModel.sceneUseCase.fetchChatBotDetail(sceneId)
            .collectIfAble (
                onSuccess = {
                    viewModel.sendViewEvent(ViewEvent.SuccessDelete)
                },
                onFailure = {
                    viewModel.sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            model = AlertDialogModel(
                                titleRes = R.string.unknown_error,
                                messageRes = R.string.dialog_data_load_fail_retry,
                                isCancelable = false
                            )
                        )
                    )
                },
                onUnknownError = {
                    viewModel.sendViewEvent(ViewEvent.UnknownError)
                },
                onNetworkError = {
                    viewModel.sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            model = AlertDialogModel(
                                titleRes = R.string.no_connection_message,
                                messageRes = R.string.dialog_data_load_fail_retry,
                                isCancelable = false
                            )
                        )
                    )
                }
            )
    }

}
