package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotSideBarItem
import com.fenterio.core.model.common.Scene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Maps the current scene to its side bar cover item. */
class SceneCoverFlow(private val source: StateFlow<Scene?>) : Flow<ChatBotSideBarItem> {
    /**
     * StateFlow emits its current value first and never completes, so collect suspends until
     * cancelled.
     */
    override suspend fun collect(collector: FlowCollector<ChatBotSideBarItem>) {
        source.collect(SceneCoverCollector(collector))
    }
}
