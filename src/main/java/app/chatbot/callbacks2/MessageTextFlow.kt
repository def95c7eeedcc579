/*
 * Flow that collects the given StateFlow and emits each model's universeId, or null for a null
 * model.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotInputModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** [ChatBotInputModel.universeId] 외부로 노출. */
internal class MessageTextFlow(
    private val source: StateFlow<ChatBotInputModel?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // A StateFlow never completes, so this collection ends only when the collecting coroutine
        // is cancelled.
        source.collect(MessageTextCollector(collector))
    }

    private class MessageTextCollector(
        private val collector: FlowCollector<String?>
    ) : FlowCollector<ChatBotInputModel?> {

        override suspend fun emit(value: ChatBotInputModel?) {
            collector.emit(value?.universeId)
        }
    }
}
