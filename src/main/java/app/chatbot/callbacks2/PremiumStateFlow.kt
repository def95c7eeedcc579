/*
 * Flow that collects the given StateFlow and emits each model's isTutorial flag, or null for a
 * null model.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotInputModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** [ChatBotInputModel.isTutorial] 외부로 노출. */
internal class PremiumStateFlow(
    private val source: StateFlow<ChatBotInputModel?>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // StateFlow conflates and skips equal models, yet the same isTutorial value can still
        // repeat when another model field changes.
        source.collect(PremiumStateCollector(collector))
    }

    private class PremiumStateCollector(
        private val collector: FlowCollector<Boolean?>
    ) : FlowCollector<ChatBotInputModel?> {

        override suspend fun emit(value: ChatBotInputModel?) {
            collector.emit(value?.isTutorial)
        }
    }
}
