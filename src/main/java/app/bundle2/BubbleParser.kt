package app.bundle2

import app.chat.message.ChatMessage
import app.chatbot.callbacks2.SenderType
import status.ChatMode

/**
 * Parses raw response text into a list of [ChatMessage] bubbles.
 *
 * Handles star-formatted narrative (*text*), quoted dialogue ("..."),
 * paragraph splitting (novel mode), and per-bubble message construction.
 */
interface BubbleParser {

  /**
   * Parses raw response text into a list of display-ready chat message bubbles.
   *
   * @param chatId Unique chat identifier.
   * @param personaName Type of the preceding sender; used as the initial previous type.
   * @param response Raw response text to parse.
   * @param mode Conversation mode (CONVERSATION or NOVEL).
   * @param source Which participant sent this response.
   * @param isParagraphMode When true in NOVEL mode, splits by double-newlines.
   *                        When false in NOVEL mode, parses by star formatting.
   *                        Ignored in CONVERSATION mode.
   * @return Ordered list of chat message bubbles.
   */
  suspend fun parseBubbles(
    chatId: String,
    personaName: String,
    response: String,
    mode: ChatMode,
    source: SenderType,
    isParagraphMode: Boolean,
  ): List<ChatMessage>
}
