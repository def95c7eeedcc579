/*
 * Turns each Scene value, including null, into a SCENE side bar item carrying its static cover
 * image and name, and emits it downstream.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotSideBarItem
import app.chatbot.model2.CoverItemType
import com.fenterio.core.model.common.Scene
import kotlinx.coroutines.flow.FlowCollector

class SceneCoverCollector<T>(private val downstream: FlowCollector<ChatBotSideBarItem>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null scene still produces an item, with null url and name.
        val scene = value as Scene?
        downstream.emit(ChatBotSideBarItem(
            url = scene?.staticCoverImage,
            name = scene?.name,
            type = CoverItemType.SCENE
        ))
    }
}
