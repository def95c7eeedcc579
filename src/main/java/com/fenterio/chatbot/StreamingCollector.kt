package com.fenterio.chatbot

import com.fenterio.core.model.common.StreamingMessageResponse
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector
import message.MessageItem
import app.chatbot.callbacks2.SenderType
import app.bundle2.ShampooUiState
import requesttype.RequestType as StreamMode

/**
 * Turns each streamed result into chat items. collectedLists and messageBatches belong to the
 * caller and grow by one entry for every accepted chunk.
 */
class StreamingCollector<T>(
    private val viewModel: ChatBotViewModel,
    private val onStreamStart: (() -> Unit)?,
    private val collectedLists: ArrayList<List<MessageItem>>,
    private val messageBatches: ArrayList<List<MessageItem>>,
    private val mode: StreamMode
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Result throws ClassCastException. A failed Result becomes null and
        // is dropped here without any notice.
        val newValue = (value as Result<*>).getOrNull()
        // Any other payload ends this emit. Only a ServerError is reported; the rest are ignored.
        if (newValue !is StreamingMessageResponse) {
            if (newValue is ServerError) {
                viewModel.handleServerError(newValue, true) { viewModel.onServerErrorDismissed() }
            }
            return
        }
        val message = newValue
        if (message.prohibitedContentDeducted()) {
            viewModel.sendEvent(ChatBotViewModel.Event.ProhibitedContentDeducted)
        }

        onStreamStart?.invoke()
        viewModel.isStreamPending.value = false

        val persona = viewModel.persona.value
        val language = viewModel.language.value
        val history = message.history
        val responseAndLetter = viewModel.replySettings.value
        val mediaModels =
            viewModel.messageMapper.mapHistory(persona, language, "", history, responseAndLetter, true).first

        collectedLists.add(mediaModels)
        // Joins the text of every chunk so far with no separator, so each update carries the whole
        // reply so far. For example, chunks "Hel" and "lo" give "Hello". Null text counts as
        // empty.
        val currentBatch =
            collectedLists.flatten().joinToString("") { it.content?.body?.text.orEmpty() }
        val responseAndL = viewModel.replySettings.value
        val senderType = SenderType.PERSONA
        val isPremium = viewModel.uiState.value.isPremium
        val personaMediaModels =
            viewModel.messageMapper.buildReply(
                message.id,
                "",
                currentBatch,
                responseAndL,
                senderType,
                isPremium
            )
        val newStuff = message.streamingReply
        val replyId = newStuff?.id
        // If the response has a streaming reply, its id replaces each item's id so all updates
        // share it. Persona items also get the current persona's cover and name, falling back to
        // "".
        val updatedModels = personaMediaModels.map { model ->
            when (model) {
                is MessageItem.PersonaMessage -> model.copy(
                    id = replyId ?: model.id,
                    thumbnailUrl = viewModel.persona.value?.staticCoverImage ?: "",
                    thumbnailName = viewModel.persona.value?.name ?: ""
                )

                is MessageItem.PersonaMediaMessage -> model.copy(
                    id = replyId ?: model.id,
                    thumbnailUrl = viewModel.persona.value?.staticCoverImage ?: "",
                    thumbnailName = viewModel.persona.value?.name ?: ""
                )

                is MessageItem.InfoMessage -> model.copy(id = replyId ?: model.id)
                is MessageItem.HintMessage -> model.copy(id = replyId ?: model.id)
                is MessageItem.CardMessage -> model.copy(id = replyId ?: model.id)
                is MessageItem.ImageMessage -> model.copy(id = replyId ?: model.id)
                is MessageItem.DividerMessage -> model.copy(id = replyId ?: model.id)
                else -> {
                    model
                }
            }
        }
        messageBatches.add(updatedModels)

        val emittedModels: List<MessageItem>
        when {
            // Only the final chunk runs the completion steps, adds a history page and passes the
            // items through prepareMessages.
            message.isFinal -> {
                viewModel.isStreaming = false
                val id = updatedModels.lastOrNull()?.content?.uuid
                val text = updatedModels.lastOrNull()?.content?.body?.text.orEmpty()
                viewModel.lastReplyText = text
                val showStreamCompleteDialog = message.shampoo?.isShowCompleteDialog ?: false

                viewModel.onStreamCompleted(
                    message,
                    id,
                    showStreamCompleteDialog
                )
                message.shampoo?.let { shampoo ->
                    viewModel.setShampooState(ShampooUiState.from(shampoo))
                    viewModel.onShampooReceived(shampoo)
                }
                viewModel.showUpShampooAlert(message.upShampooAlert, message.isNewbieUser)
                viewModel.updateLastMessageId(message.id)
                viewModel.onReplyHandled()
                // This runs after the callbacks above, so lastReplyText ends up as this reply's
                // last text.
                viewModel.lastReplyText = updatedModels.lastOrNull()?.content?.body?.text.orEmpty()
                viewModel.trackReply(updatedModels)
                emittedModels = viewModel.prepareMessages(updatedModels)
                viewModel.pageHistory.addPage(emittedModels)
            }

            else -> {
                // While a sent message is still streaming, the page history starts over.
                if (mode == StreamMode.SEND) {
                    viewModel.pageHistory.pageIndex = 0
                    viewModel.pageHistory.pages.clear()
                }
                emittedModels = updatedModels
            }
        }

        // isFinal is sent along with the items so collectors can tell a partial update from the
        // final reply.
        when (mode) {
            StreamMode.SEND -> viewModel.sentMessages.emit(
                Pair(
                    emittedModels, message.isFinal
                )
            )

            StreamMode.REROLL -> viewModel.regeneratedMessages.emit(
                Pair(
                    emittedModels, message.isFinal
                )
            )
        }
    }
}
