package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotSideBarItem
import com.fenterio.core.model.common.Universe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Maps the current universe to its side bar cover item. */
class UniverseCoverFlow(private val source: StateFlow<Universe?>) : Flow<ChatBotSideBarItem> {
    /**
     * StateFlow emits its current value first and never completes, so this collect suspends until
     * cancelled.
     */
    override suspend fun collect(collector: FlowCollector<ChatBotSideBarItem>) {
        source.collect(UniverseCoverCollector(collector))
    }
}
