package status

/**
 * How a chat reads: as a conversation of bubbles, or as a novel.
 */
enum class ChatMode {
    CONVERSATION,
    NOVEL;

    companion object {
        /** The flag a new chat is created with: true for a novel. */
        fun from(mode: ChatMode?): Boolean = mode == NOVEL
    }

    object Selector {
        /** Whether the chat reads as a novel (the novel prices apply). */
        fun isNovelMode(mode: ChatMode?): Boolean = mode == NOVEL
    }
}
