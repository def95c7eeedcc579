/*
 * Deletes a persona through alviLorUseCase inside withProgressFlowDefaults and turns each
 * collected result into view events. Success sends SuccessDeleteAlviLor with the persona id, while
 * a failure sends FailDeleteAlviLor or a user-state event, depending on the error type and code.
 * Server errors flagged for keyword censorship send no event here.
 */
package app.chatbot.detail2

import app.chatbot.detail.ChatBotDetailViewModel
import app.extension.isNetworkTimeout
import app.extension.isTrue
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

internal suspend fun ChatBotCharacterDetailViewModel.deleteAlviLor(persona: AlviLor) {
    // Each emission of the progress flow is handled on its own, so several results would send
    // several events.
    withProgressFlowDefaults { alviLorUseCase.deleteAlviLor(persona.id) }
        .collect { result ->
            result
                .onSuccess {
                    sendEvent(
                        ChatBotDetailViewModel.ViewEvent.SuccessDeleteAlviLor(
                            persona.id
                        )
                    )
                }
                .onFailure {
                    // ServerError failures are mapped here; other failures that are not timeouts
                    // send the failure event, timeouts send it below.
                    if (it is ServerError) {
                        when (it.errorCode) {
                            // The two persona-restriction codes map to base user-state events
                            // instead of the delete failure event.
                            ErrorCode.USER_PERSONA_RESTRICTED -> sendEvent(BaseViewModel.Event.NonExistentUser)
                            ErrorCode.USER_PERSONA_NOT_USED -> sendEvent(BaseViewModel.Event.NonExistUser)
                            else -> {
                                // The failure event is skipped when the error code reports keyword
                                // censorship, so a server error with any other unmatched code ends
                                // as a plain delete failure.
                                if (!it.errorCode
                                        ?.isKeywordCensorshipDetected
                                        .isTrue()
                                ) {
                                    sendEvent(ChatBotDetailViewModel.ViewEvent.FailDeleteAlviLor)
                                }
                            }
                        }
                    } else if (!it.isNetworkTimeout()) {
                        sendEvent(ChatBotDetailViewModel.ViewEvent.FailDeleteAlviLor)
                    }
                }

            // A network timeout also emits FailDeleteAlviLor after the handling above. Every
            // other result, success included, stops here.
            result.exceptionOrNull()
                ?.takeIf { it.isNetworkTimeout() }
                ?: return@collect

            sendEvent(ChatBotDetailViewModel.ViewEvent.FailDeleteAlviLor)
        }
}
