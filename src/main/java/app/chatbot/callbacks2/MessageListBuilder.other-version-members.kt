// Moved verbatim out of MessageListBuilder.kt: another version's ChatGateway members (prepareChat over
// app.chat.message.ChatMessageKey, sendChatMessage with a ChatCallback); no file holds those classes, the tree's
// ChatGateway declares other signatures, and no file calls either member.
import app.chat.message.ChatMessageKey

    /**
     * Converts one history's contents into chat messages and returns them with the key of the last
     * entry kept, which the caller can pass back as lastType.
     */
    override fun prepareChat(
        persona: Persona?,
        userName: String?,
        lastType: String,
        history: History,
        chatMode: ChatMode,
        isLastHistory: Boolean
    ): Pair<List<ChatMessage>, String> {
        var lastKey = lastType
        // Entries whose body text is empty are dropped before any mapping, so they never affect
        // lastKey.
        val validContents = history.content.filter { it.body.text.isNotEmpty() }
        val out = mutableListOf<ChatMessage>()
        for (c in validContents) {
            // A key that names no ChatMessageKey constant is skipped by continue, and lastKey
            // keeps its previous value.
            val mappedKey =
                runCatching { ChatMessageKey.valueOf(c.key) }.getOrNull()
                    ?: continue
            val currentKey = c.key
            // Example: keys A, A, B with no Persona messages give true, false, true. After a
            // Persona message, a key change does not mark a new start.
            val isFirst = out.isEmpty() ||
                (out.last() !is ChatMessage.Persona &&
                    lastKey != currentKey)
            out.add(
                mappedKey.create(
                    chatId = history.id,
                    messageId = c.uuid,
                    textType = history.type,
                    content = c,
                    personaImage = persona?.coverImages?.firstOrNull()?.imagePath,
                    personaName = persona?.name,
                    userName = userName.orEmpty(),
                    updateCreateRoom = isFirst,
                    chatMode = chatMode,
                    contentKeyHistory = lastKey,
                    isLastHistory = isLastHistory
                )
            )
            lastKey = c.key
        }
        // With no usable entries, the result is an empty list and the lastType that was passed in.
        return Pair(out.toList(), lastKey)
    }

    /**
     * Passes every argument unchanged to belviViaParseHelper.parseBubbles and returns its result.
     */
    override suspend fun sendChatMessage(
        chatId: String?,
        messageId: String?,
        userName: String?,
        chatMode: ChatMode?,
        callback: ChatCallback?,
        isLastHistory: Boolean
    ) = belviViaParseHelper.parseBubbles(
        chatId,
        messageId,
        userName,
        chatMode,
        callback,
        isLastHistory
    )
