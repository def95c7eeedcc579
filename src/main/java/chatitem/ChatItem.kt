package chatitem

import app.chatbot.model2.RerollPageState
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Content

/**
 * One row of the chat room: a block of a message ([Content]) from the persona, from the user, or
 * common to both (a narration of the scene), shown as a message bubble, a narration (novel mode),
 * an action or an image. [chatId] is the id of the message the block belongs to, [id] the block's
 * own uuid; [recentFlag] marks the newest row of the chat.
 */
sealed class ChatItem : AdapterItem {
    abstract val chatId: String?
    abstract val message: Content
    abstract val sender: String
    abstract var recentFlag: Boolean

    /** When the row was shown (set on the newest row of a reply), null until then. */
    var createdAt: Long? = null

    /** Last row of the current reply, with its reroll page (set by the screen). */
    var isLast: Boolean = false
    var pageInfo: RerollPageState? = null

    /** Text streamed into the row after it was built; replaces [message] when set. */
    private var streamed: Content? = null

    override val id: String? get() = message.uuid

    val content: Content get() = streamed ?: message

    /** The content key, e.g. "USER_TXT". */
    val type: String get() = content.key

    /** The side the row's message came from: "persona" or "user". */
    val role: String get() = sender

    fun content(): Content = content

    fun senderType(): String = sender

    fun setContent(content: Content) {
        streamed = content
    }

    fun markAsRecent(recent: Boolean) {
        recentFlag = recent
    }

    data class PersonaMessage(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val avatarPath: String? = null, val name: String? = null, val isFirst: Boolean = false,
        val isMarkdown: Boolean = false, override val sender: String = "persona",
    ) : ChatItem()

    data class PersonaNarration(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val name: String? = null, val isMarkdown: Boolean = false, override val sender: String = "persona",
    ) : ChatItem()

    data class PersonaAction(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val name: String? = null, override val sender: String = "persona",
    ) : ChatItem()

    data class PersonaImage(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val imageUrl: String? = null, override val sender: String = "persona",
    ) : ChatItem()

    data class UserMessage(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val callName: String? = null, val isMarkdown: Boolean = false, override val sender: String = "user",
    ) : ChatItem()

    data class UserNarration(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val callName: String? = null, val isMarkdown: Boolean = false, override val sender: String = "user",
    ) : ChatItem()

    data class UserAction(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val callName: String? = null, override val sender: String = "user",
    ) : ChatItem()

    data class UserImage(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val imageUrl: String? = null, override val sender: String = "user",
    ) : ChatItem()

    /** Narration of the scene inside a reply or a sent message; [sender] is the message's side. */
    data class CommonMessage(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val isMarkdown: Boolean = false, override val sender: String,
    ) : ChatItem()

    data class CommonNarration(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        val isMarkdown: Boolean = false, override val sender: String,
    ) : ChatItem()

    data class CommonAction(
        override val chatId: String?, override val message: Content, override var recentFlag: Boolean = false,
        override val sender: String,
    ) : ChatItem()

    /** The typing row shown while a reply is on its way. */
    class Loading(override val chatId: String? = null) : ChatItem() {
        override val message: Content = Content("LOADING", com.fenterio.core.model.common.Body(""), "loading")
        override val sender: String = "persona"
        override var recentFlag: Boolean = false
        override fun equals(other: Any?): Boolean = other is Loading
        override fun hashCode(): Int = Loading::class.hashCode()
    }

    /** Fixed per variant: the chat adapter picks each row's layout by it. */
    override val viewType: Int
        get() = when (this) {
            is PersonaMessage -> 0
            is PersonaNarration -> 1
            is PersonaAction -> 2
            is PersonaImage -> 3
            is UserMessage -> 4
            is UserNarration -> 5
            is UserAction -> 6
            is UserImage -> 7
            is CommonMessage -> 8
            is CommonNarration -> 9
            is CommonAction -> 10
            is Loading -> 11
        }
}
