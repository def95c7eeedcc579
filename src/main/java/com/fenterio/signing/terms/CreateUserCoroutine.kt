package com.fenterio.signing.terms

import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import usermodel.UserInfo

suspend fun SigningNicknameViewModel.createUser() {
    // Without a signed-in user or a uid, nothing is registered and no event is sent.
    val currentUser = Firebase.auth.currentUser ?: return
    val uid = currentUser.uid ?: return
    val result = requestFlow {
        useCase.registerUser(
            currentUserId = getCurrentUserId(),
            uid = uid,
            name = nameInputState.flow.value,
            nickname = savedNameState.flow.value?.nickname
        )
    }
    // The success event is sent only while savedNameState holds data; if it is null, the result is
    // dropped. Errors go to handleCreateUserError, and failures are ignored.
    result.collectWithState(
        onSuccess = { user ->
            savedNameState.flow.value?.let { savedNameData ->
                send(
                    SigningNicknameViewModel.Event.SuccessCreateEvent(
                        UserInfo(
                            id = user.id,
                            isOfferWelcomeProduct = user.isOfferWelcomeProduct,
                            authProvider = savedNameData.authProvider,
                            email = savedNameState.flow.value?.email
                        )
                    )
                )
            }
        },
        onError = {
            handleCreateUserError()
        },
        onFailure = { }
    )
}
