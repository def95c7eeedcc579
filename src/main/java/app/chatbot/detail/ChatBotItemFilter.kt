/*
 * Accepts every avatar item, whatever the value or position, by always returning true.
 */
package app.chatbot.detail

import app.chat.message.AvatarItem

internal class ChatBotItemFilter : (AvatarItem, String?, Int) -> Boolean {
    public override fun invoke(
        item: AvatarItem,
        value: String?,
        position: Int,
    ): Boolean = true
}
