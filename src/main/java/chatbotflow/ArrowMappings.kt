package chatbotflow

import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The previous-reply arrow's visibility (a View constant) of each arrow state. */
class ArrowPreMapping(
    private val source: Flow<ChatBotViewModel.ArrowButtonState>,
    private val kind: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { collector.emit(it.pre) }
    }
}

/** The next-reply arrow's visibility (a View constant) of each arrow state. */
class ArrowNextMapping(private val source: Flow<ChatBotViewModel.ArrowButtonState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { collector.emit(it.next) }
    }
}
