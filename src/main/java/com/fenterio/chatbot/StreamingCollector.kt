package com.fenterio.chatbot

import com.fenterio.core.model.common.Body
import com.fenterio.core.model.common.StreamingMessageResponse
import com.fenterio.domain.ServerError
import chatitem.ChatItem
import kotlinx.coroutines.flow.FlowCollector
import requesttype.RequestType as StreamMode

/**
 * Turns each streamed result into chat rows. collectedLists and messageBatches belong to the
 * caller and grow by one entry for every accepted chunk.
 */
class StreamingCollector<T>(
    private val viewModel: ChatBotViewModel,
    private val onStreamStart: (() -> Unit)?,
    private val collectedLists: ArrayList<List<ChatItem>>,
    private val messageBatches: ArrayList<List<ChatItem>>,
    private val mode: StreamMode
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Result throws ClassCastException. A failed Result becomes null and
        // is dropped here without any notice.
        val newValue = (value as Result<*>).getOrNull()
        // Any other payload ends this emit. Only a ServerError is reported; the rest are ignored.
        if (newValue !is StreamingMessageResponse) {
            if (newValue is ServerError) {
                viewModel.handleServerError(newValue, true, null)
            }
            return
        }
        val message = newValue
        if (message.prohibitedContentDeducted()) {
            viewModel.emitEvent(ChatBotViewModel.Event.ShowProhibitedContentError)
        }

        onStreamStart?.invoke()

        // The chunk's contents become the tree's chat rows (the VM's own persona mapping).
        val history = message.history
        val chunkItems = viewModel.toPersonaChatItems(history.id, history.content)
        collectedLists.add(chunkItems)
        // Joins the text of every chunk so far with no separator, so each update carries the whole
        // reply so far. For example, chunks "Hel" and "lo" give "Hello".
        val currentBatch = collectedLists.flatten().joinToString("") { it.content.body.text }
        // If the response has a streaming reply, its id keeps one row for all updates.
        val replyId = message.streamingReply?.id ?: message.id
        // A new row for each chunk, holding the reply so far: the list's diff rebinds a row only when it is another row
        // (the same row with streamed text set compares equal and kept the first chunks' text on screen).
        val row = collectedLists.first().firstOrNull()?.let {
            viewModel.toPersonaChatItems(replyId, listOf(it.message.copy(body = Body(currentBatch), uuid = replyId))).first()
        }
        if (row != null) {
            messageBatches.add(listOf(row))
        }

        when {
            // Only the final chunk runs the completion steps: the whole reply is revealed through
            // the VM's response path and the streaming row gives way to it.
            message.isFinal -> {
                viewModel.isStreaming.value = false
                viewModel.streamingMessages.clear()
                // The final chunk carries no text of its own: the reply revealed is the one streamed so far.
                val reply = row?.let { message.copy(history = message.history.copy(content = listOf(it.message))) } ?: message
                viewModel.onStreamingResponse(reply, viewModel.lastUserText, false)
                message.shampoo?.let { shampoo -> viewModel.startShampooTimers(shampoo) }
                viewModel.checkShampooShortage(message.upShampooAlert, message.isNewbieUser)
                viewModel.lastPersonaText = currentBatch
            }

            else -> {
                viewModel.streamingMessages.clear()
                messageBatches.lastOrNull()?.let { viewModel.streamingMessages.addAll(it) }
                // isFinal is sent along with the rows so collectors can tell a partial update
                // from the final reply; a sent message scrolls to the end.
                viewModel.publishChats(mode == StreamMode.SEND)
            }
        }
    }
}
