/*
 * Deletes the given AlviLor by its id inside withProgressFlowDefaults and turns each collected
 * Result into events. Success sends SuccessDeleteAlviLor with the id. A failure sends a
 * user-missing event, FailDeleteAlviLor, or nothing. The first onFailure handler decides every
 * non-timeout failure, and the second reports timeouts.
 */
package chatbot.universe.detail

import app.chatbot.detail.ChatBotDetailViewModel
import app.extension.isTrue
import app.extension.isNetworkTimeout
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

/**
 * Deletes [up] and emits success/failure events.
 */
internal suspend fun ChatBotUniverseDetailViewModel.deleteAlviLorCoroutine(up: AlviLor) {
    withProgressFlowDefaults {
        alviLorUseCase.deleteAlviLor(up.id)
    }.collect { result ->
        result.onSuccess {
            sendEvent(ChatBotDetailViewModel.ViewEvent.SuccessDeleteAlviLor(up.id))
        }.onFailure { failure ->
            result.exceptionOrNull()?.let { error ->
                when ((error as? ServerError)?.errorCode) {
                    // These two server codes go to base-level events rather than the delete
                    // failure event.
                    ErrorCode.NON_EXIST_CDN_IMAGE ->
                        sendEvent(BaseViewModel.Event.NonExistentUser)
                    ErrorCode.NON_EXIST_UNIVERSE ->
                        sendEvent(BaseViewModel.Event.NonExistUser)
                    else -> {
                        if (failure is ServerError) {
                            // A server error whose code is flagged for keyword censorship ends
                            // here with no event.
                            if (!(failure.errorCode?.isKeywordCensorshipDetected).isTrue()) {
                                sendEvent(ChatBotDetailViewModel.ViewEvent.FailDeleteAlviLor)
                            }
                        } else if (!failure.isNetworkTimeout()) {
                            sendEvent(ChatBotDetailViewModel.ViewEvent.FailDeleteAlviLor)
                        }
                    }
                }
            }
        }.onFailure {
            // This second handler also runs for every failure. Here only network timeouts send
            // FailDeleteAlviLor.
            if (it.isNetworkTimeout()) {
                sendEvent(ChatBotDetailViewModel.ViewEvent.FailDeleteAlviLor)
            }
        }
    }
}
