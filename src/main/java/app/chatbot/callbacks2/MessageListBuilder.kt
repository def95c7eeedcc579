package app.chatbot.callbacks2

import app.bundle2.BubbleParser
import app.chat.message.ChatMessage
import com.fenterio.chatbot.ChatGateway
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.Persona
import status.ChatMode

/**
 * 메시지 리스트 빌드 (간단 변환만, 복잡한 동기화 안 함).
 */
class MessageListBuilder(
    private val belviViaParseHelper: BubbleParser
) : ChatGateway {

    // The two members of another version (prepareChat/sendChatMessage over ChatMessageKey and ChatCallback, which no
    // file holds) are in MessageListBuilder.other-version-members.kt; no file calls ChatGateway's members.
    override fun prepareChat(
        persona: Persona,
        universe: String,
        scene: String,
        first: History,
        mode: ChatMode,
        isFirst: Boolean
    ): Pair<List<ChatMessage>, String> = throw UnsupportedOperationException("prepareChat")

    override suspend fun sendChatMessage(
        userMessage: String,
        prompt: String,
        personaChatId: String,
        mode: ChatMode,
        sender: SenderType,
        isForegroundImage: Boolean
    ): Unit = throw UnsupportedOperationException("sendChatMessage")
}
