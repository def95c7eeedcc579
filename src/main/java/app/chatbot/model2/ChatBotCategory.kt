package app.chatbot.model2

/** The list a chatbot-list deep link opens, read from its second path segment (lowercase name). */
enum class ChatBotCategory {
    Characters,
    Universes,
    Scenes,
}
