package chatitem

import com.fenterio.core.model.common.Content
import status.ChatMode

/**
 * The kinds of message block the server sends, by their content key; each becomes the chat row
 * that shows it: a bubble in a conversation, a narration in a novel.
 */
enum class ContentType {
    USER_TXT,
    CHARACTER_TXT,
    NARRATIVE_TXT;

    /**
     * [chatId] is the message's id, [uuid] the block's, [senderType] the message's side ("persona"
     * or "user"); [isFirst] starts a new group (the persona's avatar and name show on it);
     * [previousKey], the key of the block before it, went into [isFirst].
     */
    fun toChatItem(
        chatId: String?,
        uuid: String,
        senderType: String,
        content: Content,
        imagePath: String?,
        personaName: String?,
        callName: String?,
        isFirst: Boolean,
        chatMode: ChatMode,
        previousKey: String,
        isMarkdown: Boolean,
    ): ChatItem {
        val block = if (content.uuid == uuid) content else content.copy(uuid = uuid)
        val novel = chatMode == ChatMode.NOVEL
        return when (this) {
            CHARACTER_TXT -> if (novel) {
                ChatItem.PersonaNarration(chatId, block, name = personaName, isMarkdown = isMarkdown)
            } else {
                ChatItem.PersonaMessage(chatId, block, avatarPath = imagePath, name = personaName, isFirst = isFirst, isMarkdown = isMarkdown)
            }
            USER_TXT -> if (novel) {
                ChatItem.UserNarration(chatId, block, callName = callName, isMarkdown = isMarkdown)
            } else {
                ChatItem.UserMessage(chatId, block, callName = callName, isMarkdown = isMarkdown)
            }
            NARRATIVE_TXT -> if (novel) {
                ChatItem.CommonNarration(chatId, block, isMarkdown = isMarkdown, sender = senderType)
            } else {
                ChatItem.CommonMessage(chatId, block, isMarkdown = isMarkdown, sender = senderType)
            }
        }
    }
}
