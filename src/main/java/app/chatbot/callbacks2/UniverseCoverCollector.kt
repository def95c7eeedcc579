/*
 * Turns each Universe value, including null, into a UNIVERSE side bar item carrying its static
 * cover image and name, and emits it downstream.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotSideBarItem
import app.chatbot.model2.CoverItemType
import com.fenterio.core.model.common.Universe
import kotlinx.coroutines.flow.FlowCollector

class UniverseCoverCollector<T>(private val downstream: FlowCollector<ChatBotSideBarItem>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null universe still produces an item, with null url and name.
        val universe = value as Universe?
        downstream.emit(ChatBotSideBarItem(
            url = universe?.staticCoverImage,
            name = universe?.name,
            type = CoverItemType.UNIVERSE
        ))
    }
}
