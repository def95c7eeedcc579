package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotSideBarItem
import com.fenterio.core.model.common.Persona
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Maps the current persona to its side bar cover item. */
class PersonaCoverFlow(private val source: StateFlow<Persona?>) : Flow<ChatBotSideBarItem> {
    /**
     * StateFlow delivers its current value first and never completes, so this collect suspends
     * until cancelled.
     */
    override suspend fun collect(collector: FlowCollector<ChatBotSideBarItem>) {
        source.collect(PersonaCoverCollector(collector))
    }
}
