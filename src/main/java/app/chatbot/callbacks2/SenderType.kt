package app.chatbot.callbacks2

/** Who wrote a chat message: the reader (USER) or the character side (ASSISTANT, PERSONA). */
enum class SenderType {
    USER,
    ASSISTANT,
    PERSONA,
}
