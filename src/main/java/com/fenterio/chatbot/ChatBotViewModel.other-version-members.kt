// Members of ChatBotViewModel for another version: no file calls them (requestResultFlow, navArgsInfo/navArgsDetail/
// navArgsExtra, personaCallName, requestChatSetting, updateChatSetting, requestHint, toggleChatPanel), and they name
// use-case operations and classes no file holds (ChatBotUseCase.getChatSetting/updateChatSetting/requestHint,
// RequestTransform, NavArgs*Mapping, PersonaCallNameZipper, ChatSetting*Handler, Hint*, TogglePanelTask, collectFlow,
// collectResult). Moved verbatim out of ChatBotViewModel.kt (class body members), with the imports only they use.
package com.fenterio.chatbot

import chatbotflow.ChatSettingResultHandler
import chatbotflow.ChatSettingUpdateHandler
import chatbotflow.HintResultHandler
import chatbotflow.NavArgsDetailMapping
import chatbotflow.NavArgsExtraMapping
import chatbotflow.NavArgsInfoMapping
import chatbotflow.PersonaCallNameZipper
import chatbotflow.RequestTransform

    /**
     * Replay is 0, so a collector that subscribes late gets no past result. The upstream keeps
     * running for 5000 ms after the last collector leaves, so a brief resubscribe does not restart
     * it.
     */
    val requestResultFlow = requestFlow.map(RequestTransform(this, null))
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    /**
     * Eagerly starts collecting in viewModelScope at once, without waiting for a collector. The
     * value reads null until the first mapped value arrives.
     */
    val navArgsInfo = NavArgsInfoMapping(navArgs, 0).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val navArgsDetail = NavArgsDetailMapping(navArgs).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val navArgsExtra = NavArgsExtraMapping(navArgs).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * zip pairs the values of the two flows in order and emits only once each has produced its
     * next value.
     */
    val personaCallName = callName.zip(alviLor, PersonaCallNameZipper(3, null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    suspend fun requestChatSetting(id: String) {
        chatBotUseCase.getChatSetting(id).collectFlow(ChatSettingResultHandler(this, null))
    }

    suspend fun updateChatSetting(first: String, second: String, shouldUpdate: Boolean) {
        // With shouldUpdate false no request is made.
        if (!shouldUpdate) {
            return
        }
        val sortOrder = SortOrder.CREATED_AT
        chatBotUseCase.updateChatSetting(first, second).collectFlow(ChatSettingUpdateHandler(this, null))
    }

    suspend fun requestHint(text: String?) {
        // A null or empty text sends no hint request and leaves the requested flag as it was.
        if (text.isNullOrEmpty()) {
            return
        }
        if (!isHintRequestedFlow.value) {
            isHintRequested.value = true
        }
        // The success handler gets the text. Server errors and failures each go to their own
        // handler.
        chatBotUseCase.requestHint(text).collectResult(
            onSuccess = HintResultHandler(this, text),
            onServerError = HintServerError(this),
            onFailure = HintFailure(this),
        )
    }

    fun toggleChatPanel(tag: String) {
        isSideBarOpen.value = !isSideBarOpenFlow.value
        viewModelScope.launch(block = TogglePanelTask(this, null, tag))
        if (isSideBarOpenFlow.value) {
            // On opening, the arrow state is saved with both arrows visible so that closing can
            // restore it.
            savedArrowState = arrowState.value.copy(
                pre = View.VISIBLE,
                next = View.VISIBLE
            )
            // While the panel is open both arrows stay shown but disabled.
            arrowState.value = arrowState.value.copy(
                pre = View.VISIBLE, next = View.VISIBLE,
                preEnabled = false, nextEnabled = false
            )
        } else {
            // On closing, the saved enabled flags come back, and both arrows are made visible
            // again.
            val nState = savedArrowState.copy(pre = View.VISIBLE, next = View.VISIBLE)
            arrowState.value = nState
        }
    }
