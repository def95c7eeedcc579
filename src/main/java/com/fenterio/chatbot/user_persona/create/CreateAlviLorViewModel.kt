package com.fenterio.chatbot.user_persona.create

import com.fenterio.data.request.create_chatbot_assets.CoverImage
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.extension.getOrCreateStateFlow
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chat.message.Gender
import persona.adapter.PersonaScreen
import app.chatbot.usecase.ChatBotRemoteApi

@HiltViewModel
class CreateAlviLorViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    val useCase: ChatBotRemoteApi
) : BaseViewModel() {

    /**
     * The keyword is kept in SavedStateHandle, so it survives process recreation. The key is
     * PersonaScreen's simple class name.
     */
    val savedKeyword = savedStateHandle.getOrCreateStateFlow<PersonaScreen>(PersonaScreen::class.java.simpleName)

    val nameInput = MutableStateFlow<CoverImage?>(null)

    val nameFlow = nameInput.asStateFlow()

    val descriptionInput = MutableStateFlow<String?>(null)

    val descriptionFlow = descriptionInput.asStateFlow()

    /**
     * Gender starts as MALE. The other inputs start as null until the user enters them.
     */
    val genderInput = MutableStateFlow(Gender.MALE)

    val genderFlow = genderInput.asStateFlow()

    val ageInput = MutableStateFlow<String?>(null)

    val ageFlow = ageInput.asStateFlow()

    val occupationInput = MutableStateFlow<String?>(null)

    val occupationFlow = occupationInput.asStateFlow()

    val personalityInput = MutableStateFlow<String?>(null)

    val personalityFlow = personalityInput.asStateFlow()

    val appearanceInput = MutableStateFlow<String?>(null)

    val appearanceFlow = appearanceInput.asStateFlow()

    /**
     * Submit needs a description with non-blank text; "  " gives false. Starts false, and stays
     * active for 5 s after the last collector leaves.
     */
    val canSubmit = descriptionFlow
        .map { !it?.trim().isNullOrEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Events are buffered until collected. Each event reaches only one collector. When the buffer
     * is full, send suspends.
     */
    val eventChannel = Channel<ViewModelEvent>(Channel.BUFFERED)

    val eventFlow = eventChannel.receiveAsFlow()

    @Suppress("unused")
    sealed class ViewModelEvent {

        class Created(val id: String) : ViewModelEvent()

        data object FailCreate : ViewModelEvent()

    }

    fun onEvent(event: ViewModelEvent) {

        // Sending inside launch keeps onEvent from suspending the caller.
        viewModelScope.launch { eventChannel.send(event) }
    }

}
