package app.chatbot.callbacks2

/** The actions a chat row offers (ChatBotFragment.onMessageAction), named by the action string. */
enum class ActionHandler2 {
    Delete,
    More,
    Edit,
    EditMessage,
    Previous,
    Next,
    Report,
    ReRoll;

    companion object {
        /** The action of that name; null for any other string. */
        fun fromValue(value: String): ActionHandler2? = entries.firstOrNull { it.name == value }
    }
}
