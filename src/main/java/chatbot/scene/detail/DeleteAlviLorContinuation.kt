/*
 * Deletes one user persona and turns the outcome into view events. The delete runs inside the view
 * model's progress-flow wrapper. Each emitted Result passes through a success branch and then two
 * failure blocks in turn, so one failure can reach both blocks.
 */
package chatbot.scene.detail

import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import app.extension.isNetworkTimeout
import app.extension.isTrue

/**
 * User Persona 삭제 후 완료 루틴.
 */
internal class DeleteAlviLorContinuation(
    private val viewModel: ChatBotSceneDetailViewModel,
    private val persona: AlviLor
) {
    suspend operator fun invoke() =
        viewModel.withProgressFlowDefaults { viewModel.alviLorUseCase.deleteAlviLor(persona.id) }
            .collect { result ->
                result.onSuccess {
                    viewModel.sendEvent(ViewEvent.SuccessDeleteAlviLor(persona.id))
                }.onFailure { t ->
                    when ((t as? ServerError)?.errorCode) {
                        // These two server error codes send base view model events in place of the
                        // delete-failure event.
                        ErrorCode.USER_PERSONA_RESTRICTED ->
                            viewModel.sendEvent(BaseViewModel.Event.NonExistentUser)
                        ErrorCode.USER_PERSONA_NOT_USED ->
                            viewModel.sendEvent(BaseViewModel.Event.NonExistUser)
                        else -> {
                            // 검열 키워드로 거절된 서버 오류는 실패 이벤트를 보내지 않는다
                            if (t is ServerError && !t.errorCode?.isKeywordCensorshipDetected.isTrue || t !is ServerError && !t.isNetworkTimeout()) {
                                // Timeouts are skipped here because the second failure block
                                // reports them, so a timeout produces a single failure event.
                                viewModel.sendEvent(ViewEvent.FailDeleteAlviLor)
                            }
                        }
                    }
                }.onFailure { t ->
                    val isTimeout = t.isNetworkTimeout()
                    // Runs for every failure, including those handled above, but sends an event
                    // only for a timeout.
                    if (isTimeout) {
                        viewModel.sendEvent(ViewEvent.FailDeleteAlviLor)
                    }
                }
            }
}
