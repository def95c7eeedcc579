package com.fenterio.chatbot

import androidx.lifecycle.viewModelScope
import com.fenterio.core.model.common.PersonaChats
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import status.ChatMode

/**
 * The chat arrived: its persona, universe and scene become the screen's arguments, its name the toolbar's title, its mode, model and
 * user persona the room's, its messages the persona's and the user's rows, and its character's trigger images load.
 */
class PersonaChatSuccess(private val viewModel: ChatBotViewModel) : FlowCollector<PersonaChats> {
    override suspend fun emit(value: PersonaChats) {
        with(viewModel) {
            value.persona?.let { savedStateHandle["Persona"] = it }
            value.universe?.let { savedStateHandle["Universe"] = it }
            value.scene?.let { savedStateHandle["Scene"] = it }
            // The toolbar's title (ChatBotViewModel.title): the chat's name, else its character's, as the other version's
            // PersonaChatsCollector sets it.
            savedStateHandle["chatTitleId"] = value.name ?: value.persona?.name ?: ""
            chatMode.value = if (value.isNovel == true) ChatMode.NOVEL else ChatMode.CONVERSATION
            value.alviLor?.let { alviLor.value = it }
            // The chat's model: sends and rerolls pass it on as their refModelCode, and a row's delete asks for one.
            value.refModelCode?.let { refModelId.value = it }
            value.history?.forEach { applyHistory(it, it.type == "persona") }
            // The character's trigger images, which the avatar pagers list (the other version loaded them with its messages).
            viewModelScope.launch { fetchTriggerImagesCoroutine(viewModel, value.universe?.id, value.persona?.id) }
            // A chat with no model (it ended) shows the ended-model dialog, after all state has been stored.
            if (value.refModelCode == null) sendEventAsync(ChatBotViewModel.Event.ShowEndedRefModelDialog)
        }
    }
}
