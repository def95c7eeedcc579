/*
 * Loads the first note returned for a chat id held in saved state, copies its text and active flag
 * into editable state flows, and sends an update built from those flows. findUserNotes must run
 * before updateUserNote, because an update goes out only when a loaded note with an id is present.
 * Text input and the switch write straight into the flows, and isSaveEnabled recombines them with
 * the loaded note and the censorship flag on every change. Outcomes reach the screen as one-off
 * UiEvent values through eventFlow.
 */
package com.fenterio.chatbot.user_note

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.usecase.CensorshipUseCase
import app.chatbot.usecase.ChatBotUseCase
import com.fenterio.data.request.user_note.UserNote
import com.fenterio.domain.ServerError
import app.chatbot.flow.EventFlow as MutableEventFlow
import app.chatbot.flow.asEventFlow
import app.extension.getOrCreateStateFlow
import app.extension.isNetworkTimeout
import app.extension.isTrue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import usernote.WriteMode
import app.chatbot.flow.CensorshipViewModel

class ChatBotUserNoteViewModel(
    savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    censorshipUseCase: CensorshipUseCase,
) : CensorshipViewModel(censorshipUseCase) {

    /**
     * Read from saved state under KEY_CHAT_ID; findUserNotes does nothing while it holds null.
     */
    val chatIdFlow = savedStateHandle.getOrCreateStateFlow<String>(KEY_CHAT_ID)

    /**
     * A missing flag counts as not adult, and Eagerly sharing keeps the value current even with no
     * collector.
     */
    val isAdultChatFlow = savedStateHandle.getOrCreateStateFlow<Boolean>(KEY_IS_ADULT_CHAT)
        .map { it ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The note as last loaded from the server, or null when the chat has none; edit mode compares
     * the input against it.
     */
    private val userNoteState = MutableStateFlow<UserNote?>(null)
    val userNoteFlow = userNoteState.asStateFlow()

    /**
     * Starts in Write and switches to Edit once findUserNotes finds a note.
     */
    val writeModeState = MutableStateFlow(WriteMode.Write)
    val writeModeFlow = writeModeState.asStateFlow()

    val titleState = MutableStateFlow("")
    val titleFlow = titleState.asStateFlow()

    val noteState = MutableStateFlow("")
    val noteFlow = noteState.asStateFlow()

    /**
     * Defaults to true, the same value used when no note is loaded.
     */
    val isActiveState = MutableStateFlow(true)
    val isActiveFlow = isActiveState.asStateFlow()

    /**
     * True only when the note is non-blank, within MAX_NOTE_LENGTH characters and not flagged by
     * censoredFlow.
     */
    val isSaveEnabled = combine(
        writeModeFlow,
        userNoteFlow,
        noteFlow,
        isActiveFlow,
        censoredFlow
    ) { writeMode: WriteMode,
        userNote: UserNote?,
        note: String?,
        isActive: Boolean,
        isContentCensored: Boolean ->
        // In edit mode, an unchanged note with an unchanged active state cannot be saved.
        val hasInputContent = when (writeMode) {
            WriteMode.Write -> {
                !note.isNullOrBlank()
            }

            // The stored note is compared with the trimmed input, so adding only surrounding
            // spaces does not enable saving: stored "hi", input " hi " and the same active flag
            // give false.
            WriteMode.Edit -> {
                !note.isNullOrBlank() &&
                        !(userNote?.note == note.trim() &&
                                userNote?.isActive == isActive)
            }
        }

        // The length is taken from the untrimmed text, so trailing spaces count toward the limit.
        hasInputContent &&
                (noteFlow.value?.length ?: 0) <= MAX_NOTE_LENGTH &&
                !isContentCensored
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val _eventFlow = MutableEventFlow<UiEvent>()
    val eventFlow = _eventFlow.asEventFlow()

    fun findUserNotes() {
        viewModelScope.launch {
            withProgressDefaults {
                chatIdFlow.value?.let { chatId ->
                    val result = chatBotUseCase.findUserNotes(chatId = chatId)
                    if (result.isSuccess) {
                        // Only the first entry of the returned list is used; an empty or missing
                        // list leaves userNote null.
                        val userNote = result.getOrNull()?.data?.getOrNull(0)
                        userNoteState.value = userNote
                        // With no note, the fields reset to an active, empty draft and the mode
                        // becomes Write.
                        val isActive = userNote?.isActive ?: true
                        viewModelScope.launch { isActiveState.value = isActive }
                        val title = userNote?.title
                        viewModelScope.launch { titleState.value = title ?: "" }
                        val note = userNote?.note
                        viewModelScope.launch { noteState.value = note ?: "" }
                        writeModeState.value = if (userNote == null) WriteMode.Write else WriteMode.Edit
                        sendEvent(UiEvent.SuccessLoadUserNotes)
                    }
                    // Within the handleCommonError block, a ServerError whose code is not a
                    // keyword-censorship hit sends FailLoadUserNotes; other causes send nothing
                    // from here.
                    result.exceptionOrNull()?.let { cause ->
                        handleCommonError(cause) {
                            if (cause is ServerError &&
                                !cause.errorCode?.isKeywordCensorshipDetected.isTrue()
                            ) {
                                sendEvent(UiEvent.FailLoadUserNotes)
                            }
                        }
                    }
                    // The timeout check runs separately from the block above, so one cause can go
                    // through both.
                    result.exceptionOrNull()?.let { cause ->
                        if (cause.isNetworkTimeout()) sendEvent(
                            UiEvent.ConnectionErrorEvent.ConnectionErrorLoadUserNotes
                        )
                    }
                }
            }
        }
    }

    fun updateUserNote() {
        viewModelScope.launch {
            // The update runs only for a loaded note with an id; otherwise no request and no event
            // follow.
            userNoteFlow.value?.let { userNote ->
                userNote.id?.let { userNoteId ->
                    // The title is read but not sent with the update.
                    titleFlow.value?.trim()
                    // The note is trimmed before sending, matching the trimmed comparison in
                    // isSaveEnabled.
                    chatBotUseCase.updateUserNote(
                        userNoteId = userNoteId,
                        note = noteFlow.value?.trim(),
                        isActive = isActiveFlow.value
                    ).collectWithOptionalSteps(
                        onSuccess = { sendEvent(UiEvent.SuccessWriteUserNote) },
                        onFailure = { sendEvent(UiEvent.FailWriteUserNote) },
                        onErrorMessages = { sendEvent(UiEvent.ValidateAllInputs) },
                        onIoError = { sendEvent(UiEvent.ConnectionErrorEvent.Disconnect) }
                    )
                }
            }
        }
    }

    // The note field's text, as the screen's watcher hands it over.
    fun onUserNoteInput(text: String) {
        noteState.value = text
    }

    // The switch turns the note on or off for the chat.
    fun onEnableSwitchClick() {
        // Flipping this alone can enable saving in edit mode even when the text is unchanged.
        isActiveState.value = !isActiveState.value
    }

    fun sendEvent(event: UiEvent) {
        emitEvent(_eventFlow, event)
    }

    /**
     * Outcomes the screen reacts to once; connection problems are grouped under
     * ConnectionErrorEvent.
     */
    sealed interface UiEvent {
        data object SuccessLoadUserNotes : UiEvent
        data object FailLoadUserNotes : UiEvent
        data object SuccessWriteUserNote : UiEvent
        data object FailWriteUserNote : UiEvent
        data object ValidateAllInputs : UiEvent

        sealed interface ConnectionErrorEvent : UiEvent {
            data object ConnectionErrorLoadUserNotes : ConnectionErrorEvent
            data object Disconnect : ConnectionErrorEvent
        }
    }

    companion object {
        /**
         * Upper bound in characters on the untrimmed note text.
         */
        private const val MAX_NOTE_LENGTH = 500

        private const val KEY_CHAT_ID = "KEY_CHAT_ID"
        private const val KEY_IS_ADULT_CHAT = "KEY_IS_ADULT_CHAT"
    }
}
