/*
 * Lets the user edit their writer name. writerNameState holds the typed text, and nameAvailable,
 * nameErrorMessage, isError and canSave are derived from it as state kept in viewModelScope, each
 * starting from the initial value given to mutableStateIn. updateWriterName sends the current text
 * through the use case; on success it stores the name in userState and emits Saved on userStore,
 * and on a server error it emits an event picked by error code.
 */
package com.fenterio.main.my.edit.writername

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.createEventFlow as mutableEventFlow
import app.chatbot.flow.EventFlow as MutableEventFlow
import app.extension.mutableStateIn
import app.region.isValidWriterName
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import writername.edit.EditWriternameUseCase

class EditWriternameViewModel(
    private val useCase: EditWriternameUseCase,
) : BaseViewModel(null) {
    val userStore: MutableEventFlow<UiEvent> = mutableEventFlow()

    val writerNameState = MutableStateFlow(userState.writerName)

    /**
     * An unchanged name counts as not available, so it can never be saved again; any other name is
     * available only if isValidWriterName accepts it for the current user.
     */
    val nameAvailable =
        writerNameState
            .filterNotNull()
            .map { name ->
                if (name == userState.writerName) {
                    false
                } else {
                    isValidWriterName(currentUserId, name)
                }
            }.mutableStateIn(viewModelScope, true)

    /**
     * Unchanged and valid names both give no message; a changed name that fails the check, or a
     * null text, gives the invalid-name string.
     */
    val nameErrorMessage =
        writerNameState
            .map { name ->
                if (name == userState.writerName) {
                    null
                } else if (name != null && isValidWriterName(currentUserId, name)) {
                    null
                } else {
                    R.string.message_writer_name_invalid
                }
            }.mutableStateIn(viewModelScope, null)

    /**
     * What the binding hands setHelperOrError under this name: the message shows as helper when true and as error
     * when false, so true while no error message is set.
     */
    val isError = nameErrorMessage.map { it == null }.mutableStateIn(viewModelScope, false)

    /**
     * True only when the name is available and differs from the stored one, for example a valid
     * new name; it starts as true until the first name is mapped.
     */
    val canSave =
        nameAvailable
            .map { availability ->
                availability && writerNameState.value != userState.writerName
            }.mutableStateIn(viewModelScope, true)

    fun updateWriterName() {
        viewModelScope.launch {
            useCase
                .updateWritername(userState.userId, writerNameState.value)
                .onSuccess {
                    // Storing the saved name makes later comparisons treat it as unchanged, which
                    // turns canSave off.
                    userState.writerName = writerNameState.value
                    userStore.emit(UiEvent.Saved)
                }.onFailure {
                    // Only server errors are reported to the UI
                    if (it is ServerError) {
                        when (it.errorCode) {
                            ErrorCode.DUPLICATED_USERNAME_OR_EMAIL -> {
                                userStore.emit(UiEvent.ShowErrorMessage(R.string.message_writer_name_already_used))
                            }
                            ErrorCode.WRITERNAME_ALREADY_RESERVED -> {
                                userStore.emit(UiEvent.ShowErrorMessage(R.string.message_writer_name_already_reserved))
                            }
                            else -> {
                                userStore.emit(UiEvent.GenericError)
                            }
                        }
                    }
                }
        }
    }

    /**
     * One-shot results of a save attempt, sent to the UI through userStore.
     */
    sealed class UiEvent {
        class ShowErrorMessage(
            @StringRes val messageResId: Int,
        ) : UiEvent()

        object GenericError : UiEvent()

        object Saved : UiEvent()
    }
}
