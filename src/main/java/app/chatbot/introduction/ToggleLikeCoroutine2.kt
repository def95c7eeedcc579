/*
 * Likes or unlikes the current persona based on isLikedFlow. Each path collects a use-case flow
 * keyed by the non-null persona id and maps its outcome to view events. On success both paths call
 * updateCounter and then setLoading, with true after a like and false after an unlike. Server
 * errors carry action-specific messages, while failures and I/O errors share generic events.
 */
package app.chatbot.introduction

import androidx.lifecycle.viewModelScope
import com.fenterio.R
import app.chatbot.detail.ChatBotDetailViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

// Starts unLike or like in its own coroutine, depending on the current like state.
internal suspend fun ChatBotCharacterIntroductionViewModel.toggleLike() {
    // Read once at call time; the launched work does not read it again.
    val currentLikeStatus = isLikedFlow.value
    if (currentLikeStatus) {
        // launch returns at once, so toggleLike ends before the request does and results arrive
        // only through the handlers.
        viewModelScope.launch { unLike() }
    } else {
        viewModelScope.launch { like() }
    }
}

private suspend inline fun ChatBotCharacterIntroductionViewModel.like() {
    // filterNotNull waits until an id is present, and flatMapLatest cancels a running like request
    // if a new id arrives.
    collectWithOptionalSteps(
        personaIdFlow.filterNotNull().flatMapLatest { personaId -> chatBotUseCase.personaLike(personaId) },
        onSuccess = {
            updateCounter()
            setLoading(true)
        },
        onServerError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(R.string.error_like_add_unknown))
        },
        onFailure = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        },
        onIoError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
        },
    )
}

private suspend inline fun ChatBotCharacterIntroductionViewModel.unLike() {
    // Same id handling as like, but it calls personaUnLike and sets loading to false on success.
    collectWithOptionalSteps(
        personaIdFlow.filterNotNull().flatMapLatest { personaId -> chatBotUseCase.personaUnLike(personaId) },
        onSuccess = {
            updateCounter()
            setLoading(false)
        },
        onServerError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.ErrorMessage(R.string.error_like_cancel_unknown))
        },
        onFailure = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        },
        onIoError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
        }
    )
}
