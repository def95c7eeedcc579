/*
 * Prepares the chat screen's data on the view model: while no header text is set, it loads the
 * universe's profile and trigger images and any referral model, then either requests messages for
 * the given text or, for empty text, clears both sketch histories and emits the user name event.
 */
package com.fenterio.chatbot

import aimodel.AiModelStyleType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun fetchMessagesCoroutine(viewModel: ChatBotViewModel, text: String) {
    with(viewModel) {
        val isHeaderEmpty = headerChatText.value.isNullOrEmpty()
        if (isHeaderEmpty) {
            fetchPersonaProfileImage(universeTitle.value)
            fetchTriggerImages(universeTitle.value)

            val currentUniverseId = universeTitle.value
            val currentPersonaId = myPersonaTitle.value?.id

            // The trigger image load runs in its own coroutine in the view model's scope, so this
            // function does not wait for it; the ids are read beforehand.
            viewModelScope.launch {
                fetchTriggerImagesCoroutine(
                    viewModel = viewModel,
                    universeId = currentUniverseId,
                    personaId = currentPersonaId,
                )
            }

            val currentRefModelId =
                flowReferralGoToCharacterChat.value?.currentRefModelId
            if (currentRefModelId != null) {
                fetchPersonaConvert(currentRefModelId)
            }
        }

        if (text.isNotEmpty()) {
            sendEvent(ChatBotViewModel.Event.FetchMessages(postId = text))
        } else {
            clearBubbleSketchHistory(AiModelStyleType.GENERAL)
            clearBubbleSketchHistory(AiModelStyleType.SIGNATURE)
            // A short 100 ms pause between clearing the histories and emitting the user name
            // event.
            delay(100L)
            emitUserNameEvent()
        }
    }
}
