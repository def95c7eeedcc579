package streamaction

import com.fenterio.chatbot.ChatBotViewModel

/**
 * Run by StreamingCollector when a streamed chunk of a sent message arrives (ChatBotViewModel's
 * send path builds it with id 4): the reply is streaming now, so the send state shows it.
 */
class StreamingCallback(private val viewModel: ChatBotViewModel, private val id: Int) : () -> Unit {
    override fun invoke() {
        viewModel.isStreaming.value = true
    }
}
