/*
 * Holds the persona detail screen's state, seeded once from SavedStateHandle arguments: the
 * persona from "AlviLor", the more-button visibility as the inverse of the hide flag, and the
 * fromMyAlviLor flag. One-shot UI events go through a buffered channel exposed as eventFlow, so
 * each event is received by one collector once, not replayed.
 */
package com.fenterio.chatbot.user_persona.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AlviLor
import dagger.hilt.android.lifecycle.HiltViewModel
import app.extension.getOrCreateStateFlow
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.chatbot.usecase.ChatBotRemoteApi

@HiltViewModel
class AlviLorDetailViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    internal val useCase: ChatBotRemoteApi
) : BaseViewModel(null) {
    internal val _persona = MutableStateFlow<AlviLor?>(null)
    private val _showMoreButton = MutableStateFlow(true)
    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills, so events
     * sent while the fragment is stopped are kept.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)

    val fromMyAlviLor: Boolean = savedStateHandle.get<Boolean>("KEY_FROM_MY_USER_PERSONA") ?: false
    val eventFlow = eventChannel.receiveAsFlow()
    @JvmField val persona = _persona.asStateFlow()
    @JvmField val showMoreButton = _showMoreButton.asStateFlow()

    init {
        val hideMoreButton = savedStateHandle.get<Boolean>("KEY_HIDE_MORE_BUTTON") ?: false
        savedStateHandle.getOrCreateStateFlow<AlviLor>("AlviLor")
            .value?.run {
                _persona.value = this
            }
        // For example, hide flag true gives false here, and a missing key gives true.
        _showMoreButton.value = hideMoreButton.not()
    }
    fun emitEventFlow(ev: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(ev)
        }
    }

    sealed class UiEvent {
        data object FailDelete : UiEvent()
        object AlviLorSaved : UiEvent()
    }
}
