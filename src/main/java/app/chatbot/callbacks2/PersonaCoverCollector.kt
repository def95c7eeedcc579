/*
 * Turns each Persona value, including null, into a CHARACTER side bar item carrying its static
 * cover image and name, and emits it downstream.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotSideBarItem
import app.chatbot.model2.CoverItemType
import com.fenterio.core.model.common.Persona
import kotlinx.coroutines.flow.FlowCollector

class PersonaCoverCollector<T>(private val downstream: FlowCollector<ChatBotSideBarItem>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null persona still produces an item, with null url and name.
        val persona = value as Persona?
        downstream.emit(ChatBotSideBarItem(
            url = persona?.staticCoverImage,
            name = persona?.name,
            type = CoverItemType.CHARACTER
        ))
    }
}
