/*
 * Models tutorial rows as a sealed AdapterItem hierarchy, with CommonItem as the only subtype.
 */
package app.chatbot.tutorial

import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe

sealed class ChatBotTutorialItem : AdapterItem {

    /**
     * The when expression is exhaustive, so adding a subtype will not compile until it has a view
     * type.
     */
    override val viewType: Int
        get() = when (this) {
            is CommonItem -> 0
        }


    data class CommonItem(
        override val id: String,
        val persona: Persona,
        val universe: Universe?,
        val scene: Scene?,
        val displayOrder: Int,
        val isClick: Boolean
    ) : ChatBotTutorialItem()
}
