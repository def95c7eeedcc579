package com.fenterio.signing.terms

import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.first
import model.CreatedUserInfo

suspend fun SigningNicknameViewModel.createUser() {
    // Without a signed-in user or a uid, nothing is registered and no event is sent.
    val currentUser = Firebase.auth.currentUser ?: return
    val uid = currentUser.uid ?: return
    val result = useCase.register(
        displayLanguageCode = currentUserId,
        externalId = uid,
        writerName = nameInputState.value.orEmpty(),
        data = savedNameState.value?.nickname.orEmpty()
    ).first()
    // The success event is sent only while savedNameState holds data; if it is null, the result is
    // dropped. A writer name the server has taken goes to the field; a network failure raises the
    // disconnect event, and any other failure the generic unknown-error event.
    result.onSuccess { user ->
        savedNameState.value?.let { savedNameData ->
            sendEvent(
                SigningNicknameViewModel.Event2.SuccessCreate(
                    CreatedUserInfo(
                        id = user.id,
                        isOfferWelcomeProduct = user.isOfferWelcomeProduct,
                        authProvider = savedNameData.authProvider,
                        email = null
                    )
                )
            )
        }
    }.onFailure {
        val code = (it as? ServerError)?.errorCode
        if (code == ErrorCode.DUPLICATED_USERNAME_OR_EMAIL || code == ErrorCode.WRITERNAME_ALREADY_RESERVED) {
            sendEvent(SigningNicknameViewModel.Event2.AlreadyExistWriterName)
        } else {
            sendEvent(if (it is IOException) BaseViewModel.Event.DisconnectEvent.Disconnect(false) else BaseViewModel.Event.UnknownError(false))
        }
    }
}
