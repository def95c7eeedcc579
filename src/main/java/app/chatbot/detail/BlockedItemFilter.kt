/*
 * Accepts every character item, whatever the value or position, by always returning true.
 */
package app.chatbot.detail

import app.chat.message.CharacterItem

class BlockedItemFilter : (CharacterItem, String?, Int) -> Boolean {
    public override fun invoke(
        item: CharacterItem,
        value: String?,
        position: Int,
    ): Boolean = true
}
