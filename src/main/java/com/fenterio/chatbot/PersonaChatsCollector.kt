/*
 * Copies each emitted PersonaChats record into the chat view model's state: chat mode, image view
 * mode, saved title, persona, universe and scene, side bar unlock, adult and security flags, and
 * referral model fields. It may also send events for an adult-only persona or a missing referral
 * model code.
 */
package com.fenterio.chatbot

import status.ChatMode
import com.fenterio.core.model.common.PersonaChats
import app.extension.isTrue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.bundle2.StoreType
import app.util.ExceptionUtils

class PersonaChatsCollector(private val viewModel: ChatBotViewModel) : FlowCollector<PersonaChats> {
    override suspend fun emit(value: PersonaChats) {
        val personaChats = value
        with(viewModel) {
            // A missing version counts as 2, so the side bar stays unlocked unless the version is
            // below 2; version 1, for example, locks it.
            val cyreRelHideVersion = personaChats.version ?: 2
            val isUnlockedForV2 = cyreRelHideVersion >= 2
            lastTriggeredImageId = personaChats.lastTriggeredImageId ?: ""
            pinnedCyreRelId = personaChats.pinnedCyreRelId

            val newMode =
                if ((personaChats.isNovel ?: false)) ChatMode.NOVEL else ChatMode.CONVERSATION
            _mode.value = newMode
            // A missing imageViewMode counts as true for both the send state and the stored flag.
            updateSendEnabled(personaChats.imageViewMode ?: true)
            _imageViewMode.value = personaChats.imageViewMode ?: true
            // The title falls back from the chat name to the persona name, then to an empty
            // string.
            savedStateHandle["chatTitleId"] =
                personaChats.name ?: personaChats.persona?.name ?: ""
            savedStateHandle["Persona"] = personaChats.persona
            savedStateHandle["Universe"] = personaChats.universe
            savedStateHandle["Scene"] = personaChats.scene
            _myPersona.value = personaChats.alviLor
            _sideBarUiState.update {
                ChatBotViewModel.SideBarUiState(isUnlockedForV2 = isUnlockedForV2)
            }

            val isAdultChat = personaChats.isAdult ?: false
            _isAdultChat.value = isAdultChat
            // Security is set only for an adult chat on the OneStore store type.
            _security.value = isAdultChat && (ExceptionUtils.getStoreType() == StoreType.OneStore)
            val isAdultPersona = personaChats.persona?.isAdult ?: false
            if (!userState.isAdult.isTrue && isAdultPersona.isTrue) {
                sendEvent(ChatBotViewModel.Event.ShowOnlyAdult)
            }

            _flowReferralGoToCharacterChat.value = personaChats.refModel
            _localLanguageCode.value = personaChats.languageCode
            _currentRefModelId.value = personaChats.refModelCode

            // A null referral model code brings up the ended-referral dialog.
            if (personaChats.refModelCode == null) {
                sendEventAsync(ChatBotViewModel.Event.ShowEndedRefModelDialog)
            }
        }
    }
}
