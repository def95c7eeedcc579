/*
 * Groups a chat id, its content list, the last UUID, optional trigger images and the
 * isShowNewBieToOldBie flag into one Serializable value.
 */
package app.chatbot.model2

import com.fenterio.core.model.common.Content
import com.fenterio.core.model.common.TriggerImages

import java.io.Serializable

data class ChatBotTriggerImages(
    val chatId: String,
    val content: List<Content>,
    val lastUUID: String?,
    val triggerImages: TriggerImages?,
    val isShowNewBieToOldBie: Boolean
) : Serializable
