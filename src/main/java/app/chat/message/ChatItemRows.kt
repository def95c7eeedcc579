/*
 * Turns one chat row into the message object its row binding draws. It copies the row's ids and
 * the sender's name or call name from whichever subtype matches. It then picks a message class by
 * role, and by the markdown flag for narrations and persona messages. Finally it attaches the
 * row's page info. The loading row yields null.
 */
package app.chat.message

import chatitem.ChatItem

/**
 * The chat screen's rows (chatitem.ChatItem, as ChatBotViewModel builds them) as the ChatMessage of the same role,
 * which ChatItemHelper's row bindings take: bubbles, actions (tails), narrations (novel rows, markdown ones where the
 * row is markdown). The typing row has no ChatMessage (null: ChatItemHelper gives it the empty holder).
 */
fun ChatItem.toChatMessage(): ChatMessage? {
    // Null ids become empty strings because every message constructor takes non-null ids.
    val chatId = chatId ?: ""
    val id = id ?: ""
    // A row is one subtype, so at most one cast succeeds; for every other subtype this is null.
    val name = (this as? ChatItem.PersonaMessage)?.name ?: (this as? ChatItem.PersonaNarration)?.name ?: (this as? ChatItem.PersonaAction)?.name
    // Persona branches ignore this and pass callName = null.
    val callName = (this as? ChatItem.UserMessage)?.callName ?: (this as? ChatItem.UserNarration)?.callName ?: (this as? ChatItem.UserAction)?.callName
    // Only PersonaMessage keeps its own isFirst; the other branches pass false. A non-markdown
    // PersonaMessage gets name ?: "", while its markdown form keeps the nullable name.
    val message = when (this) {
        is ChatItem.PersonaMessage -> if (isMarkdown) ChatMessage.PersonaNovelMarkdown(chatId, id, type, isFirst, callName = null, isLastChat = isLast, content = content, avatarPath = avatarPath ?: "", name = name)
            else ChatMessage.Persona(chatId, id, type, isFirst, callName = null, isLastChat = isLast, content = content, avatarPath = avatarPath ?: "", name = name ?: "")
        is ChatItem.PersonaImage -> ChatMessage.Persona(chatId, id, type, false, callName = null, isLastChat = isLast, content = content)
        is ChatItem.PersonaNarration -> if (isMarkdown) ChatMessage.PersonaNovelMarkdown(chatId, id, type, false, callName = null, isLastChat = isLast, content = content, name = name)
            else ChatMessage.PersonaNovel(chatId, id, type, false, callName = null, isLastChat = isLast, content = content, name = name)
        is ChatItem.PersonaAction -> ChatMessage.PersonaTail(chatId, id, type, false, content = content, callName = null, isLastChat = isLast, name = name ?: "")
        is ChatItem.UserMessage, is ChatItem.UserImage -> ChatMessage.User(chatId, id, type, content, false, "user", callName, isLast)
        is ChatItem.UserAction -> ChatMessage.UserTail(chatId, id, type, content, false, "user", callName, isLast)
        is ChatItem.UserNarration -> if (isMarkdown) ChatMessage.UserNovelMarkdown(chatId, id, type, false, "user", callName, isLast, content)
            else ChatMessage.UserNovel(chatId, id, type, false, "user", callName, isLast, content)
        is ChatItem.CommonNarration -> if (isMarkdown) ChatMessage.NarrativeNovelMarkdown(chatId, id, type, callName = null, isLastChat = isLast, content = content, name = null)
            else ChatMessage.NarrativeNovel(chatId, id, type, callName = null, isLastChat = isLast, content = content, name = null)
        is ChatItem.CommonMessage, is ChatItem.CommonAction -> ChatMessage.Narrative(chatId, id, type, content, callName = null, isLastChat = isLast, name = null, prevType = type)
        is ChatItem.Loading -> null
    }
    // The page info is stored only on a built message, so the loading row gets none.
    return message?.also { it.rerollState = pageInfo }
}
