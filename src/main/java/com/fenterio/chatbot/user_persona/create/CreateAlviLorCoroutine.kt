/*
 * Starts persona creation from the view model: a missing name ends the coroutine at once;
 * otherwise the form fields go to useCase.searchByName inside withProgressFlowDefaults, and each
 * collected result becomes a view model event. Success emits Created with the response id.
 * USER_ID_IS_NOT_EXISTED and USER_NOT_FOUND server errors send base events. Other server errors
 * emit FailCreate unless the keyword-censorship flag is true, and a network timeout emits
 * FailCreate as well.
 */
package com.fenterio.chatbot.user_persona.create

import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.domain.ServerError
import app.extension.isNetworkTimeout
import app.extension.isTrue
import kotlinx.coroutines.launch

/**
 * Extension function to create user persona
 */
fun CreateAlviLorViewModel.createAlviLor(
    coverImage: CoverImage?,
    age: Int?,
    alviLorName: String?,
    personality: String?,
    occupation: String?,
    hobbies: String?,
    values: String?
) {
    viewModelScope.launch {
        // A null name returns from the launched coroutine, so no request is made and no event of
        // any kind is emitted.
        val nameOfPersona = alviLorName ?: return@launch

        withProgressFlowDefaults {
            // personality is sent as intro, hobbies as hobby and values as gender; images is a
            // one-element list when coverImage is non-null, otherwise null.
            useCase.searchByName(
                name = nameOfPersona,
                age = age,
                intro = personality,
                occupation = occupation,
                hobby = hobbies,
                gender = values,
                images = coverImage?.let { listOf(it) }
            )
        }
            .collect { useCaseResult ->
                useCaseResult.onSuccess { useCaseResponse ->
                    emitEventFlow(CreateAlviLorViewModel.ViewModelEvent.Created(useCaseResponse.id))
                }
                    .onFailure { ex ->
                        when ((ex as? ServerError)?.errorCode) {
                            ErrorCode.USER_ID_IS_NOT_EXISTED -> {
                                sendEvent(BaseViewModel.Event.NonExistUser)
                            }
                            ErrorCode.USER_NOT_FOUND -> {
                                sendEvent(BaseViewModel.Event.NonExistentUser)
                            }
                            else -> {
                                // Only a ServerError reaches FailCreate here, and only when
                                // isTrue() does not hold for its censorship flag; any other
                                // exception type falls through to the timeout check.
                                if (ex is ServerError && ex.errorCode?.isKeywordCensorshipDetected
                                        .isTrue().not()
                                ) {
                                    this@createAlviLor.emitEventFlow(CreateAlviLorViewModel.ViewModelEvent.FailCreate)
                                }
                            }
                        }
                        // This check runs after the error-code branch, whichever branch ran, so a
                        // timeout of any exception type still emits FailCreate.
                        if (ex.isNetworkTimeout()) {
                            this@createAlviLor.emitEventFlow(CreateAlviLorViewModel.ViewModelEvent.FailCreate)
                        }
                    }
            }
    }
}
