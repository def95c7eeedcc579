/*
 * While the survey and swipe overlay is visible, finds the payload entry for the current LLM
 * message and sends a ShowCyreRel event with its index; otherwise does nothing.
 */
package com.fenterio.chatbot

import message.ImageTrigger
import app.extension.indexOfOrNull

class TriggerImagesJob(
    private val model: ChatBotViewModel
) {
    suspend operator fun invoke(triggerImagesPayload: List<ImageTrigger.Entry>) {
        if (model.surveyAndSwipeOverlayVisible.value) {
            // Falls back to the last message id when no current one is set.
            val llmMessageId = model.llmMessageId ?: model.lastLlmMessageId
            val currentPair = triggerImagesPayload.firstOrNull { pair ->
                pair.llmMessageId == llmMessageId
            }
            val index = triggerImagesPayload.indexOfOrNull(currentPair)

            model.sendEvent(
                ChatBotViewModel.Event.ShowCyreRel(
                    index
                )
            )
        }
    }
}
