/*
 * Checks a typed text, builds reference message items for it, and hands their contents to the view
 * model. Text of 500 or more characters is rejected with an event before the blank check. A
 * missing messageId shows a one-time toast instead. In code-splitting modes, fenced code blocks
 * become separate items for the reference list and updatePage. The contents sent are always taken
 * from the unsplit items.
 */
package com.fenterio.chatbot

import status.ChatMode
import chatutils.withText
import app.chat.message.ChatMessage as ChatMessageItem

class SendMessageWork(
    private val text: String,
    private val viewModel: ChatBotViewModel,
    private val conversationId: String,
) {
    suspend fun invokeSuspend() {
        val chatMode = viewModel.currentChatMode
        // Example: 499 characters pass and 500 are rejected. Because this runs first, 500 spaces
        // show the over-length event rather than being ignored as blank.
        if (text.length >= 500) {
            viewModel.postEvent(ChatBotViewModel.Event.ShowTextOverMessage)
            return
        }
        if (text.isBlank()) return

        if (viewModel.messageId.value == null) {
            viewModel.postEventOnce(ChatBotViewModel.Event.ShowEndedRefModelToast)
            return
        }

        val messageItems = viewModel.configCache.getSafeReference(
            modelName = "",
            pairKey = conversationId,
            text = text,
            mode = chatMode.value,
            partType = ChatMode.splitsCodeBlocks(chatMode.value)
        )

        // Fenced code blocks are split out into messages of their own
        val (rawMessageItems, chatMessages) = if (
            ChatMode.splitsCodeBlocks(chatMode.value) && messageItems.isNotEmpty()
        ) {
            // The lazy match spans from one fence to the next, newlines included. A lone unclosed
            // fence yields no match, so that message is kept whole.
            val codePattern = Regex("```[\\s\\S]*?```")
            val splitMessages = mutableListOf<ChatMessageItem>()
            var hasChanges = false

            for (chatMessage in messageItems) {
                val originalText = chatMessage.content.body.text
                if (!originalText.contains("```")) {
                    splitMessages.add(chatMessage)
                    continue
                }
                val codeMatches = codePattern.findAll(originalText).toList()

                if (codeMatches.isEmpty()) {
                    splitMessages.add(chatMessage)
                } else {
                    // Text around each match becomes its own item. Example: "a```x```b" splits
                    // into "a", "```x```" and "b".
                    var lastStart = 0
                    codeMatches.forEach { codeMatch ->
                        val textBefore = originalText.substring(lastStart, codeMatch.range.first)
                        if (textBefore.isNotEmpty()) {
                            splitMessages.add(chatMessage.withText(textBefore))
                            if (textBefore != originalText) hasChanges = true
                        }
                        val codeBlock = codeMatch.value
                        splitMessages.add(chatMessage.withText(codeBlock))
                        // A text made of exactly one code block produces a single piece equal to
                        // the original, so it counts as no change.
                        if (codeBlock != originalText) hasChanges = true
                        lastStart = codeMatch.range.last + 1
                    }
                    if (lastStart < originalText.length) {
                        val textAfter = originalText.substring(lastStart)
                        if (textAfter.isNotEmpty()) {
                            splitMessages.add(chatMessage.withText(textAfter))
                            if (textAfter != originalText) hasChanges = true
                        }
                    }
                }
            }

            if (hasChanges) {
                // rawMessageItems is messageItems in every branch. Only the second list can
                // differ.
                messageItems to splitMessages
            } else {
                messageItems to messageItems
            }
        } else {
            messageItems to messageItems
        }

        // Items with empty text are left out of the reference, but updatePage still gets all of
        // them.
        viewModel.reference.value = chatMessages.filter { it.content.body.text.isNotEmpty() }
        viewModel.updatePage(chatMessages)

        val splitMsg = rawMessageItems.map { it.content }

        if (viewModel.isAgreementDisplayed()) {
            // The text is passed along only when starting a new chat.
            viewModel.sendMessage(splitMsg)
        } else {
            viewModel.startChatWithMessage(text, splitMsg)
        }
    }
}
