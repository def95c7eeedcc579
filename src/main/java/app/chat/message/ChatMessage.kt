/*
 * Models every kind of row a chat list can show as a closed hierarchy of adapter items. Each data
 * subclass redeclares the shared properties as overrides with their own storage, so values passed
 * to the base constructor are read back through the subclass accessors. The base's viewType turns
 * the concrete class into a fixed integer. Paired subclasses, such as User and UserTail or
 * PersonaNovel and PersonaNovelMarkdown, carry the same fields and differ only by class and so by
 * viewType. chatId, isLastChat and rerollState are the only mutable state.
 */
package app.chat.message

import app.chatbot.model2.RerollPageState
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Content
import com.fenterio.core.model.common.ParentMessage

/**
 * Each data subclass overrides all six constructor properties, so the getters always return the
 * subclass's own values. Subclasses that leave isLastChat out of the super call therefore still
 * report the isLastChat they were given, not the base default of false.
 */
sealed class ChatMessage(
    open var chatId: String,
    open val type: String,
    open val mainType: String,
    open val content: Content,
    open val isFirst: Boolean,
    open var isLastChat: Boolean = false
) : AdapterItem {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
     * toString in the data subclasses, and copy() returns an instance with rerollState back at
     * null.
     */
    open var rerollState: RerollPageState? = null

    /**
     * All parameters are required. As a data class, its equality covers chatId and isLastChat,
     * which are var, so changing either while the item sits in a hash-based set or map changes its
     * hash code.
     */
    data class User(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val content: Content,
        override val isFirst: Boolean,
        override val mainType: String,
        val callName: String?,
        override var isLastChat: Boolean,
    ) : ChatMessage(
        chatId = chatId,
        type = type,
        mainType = mainType,
        content = content,
        isFirst = isFirst,
    )

    /**
     * Same fields in the same order as User; only the class, and so viewType 1 instead of 0, tells
     * the two apart.
     */
    data class UserTail(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val content: Content,
        override val isFirst: Boolean,
        override val mainType: String,
        val callName: String?,
        override var isLastChat: Boolean,
    ) : ChatMessage(chatId, type, mainType, content, isFirst)

    /**
     * mainType defaults to "narrative" and isFirst to false. prevType and name have no default and
     * must be given, even though name may be null.
     */
    data class Narrative(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val content: Content,
        override val isFirst: Boolean = false,
        override val mainType: String = "narrative",
        val callName: String?,
        override var isLastChat: Boolean = false,
        val parentMessage: ParentMessage? = null,
        val name: String?,
        val prevType: String,
    ) : ChatMessage(
        chatId = chatId,
        type = type,
        mainType = mainType,
        content = content,
        isFirst = isFirst,
    )

    /**
     * content comes after isLastChat here but directly after mainType in PersonaTail, so
     * positional calls cannot be moved between the two unchanged; named arguments avoid that.
     */
    data class Persona(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean,
        override val mainType: String = "persona",
        val callName: String?,
        override var isLastChat: Boolean = false,
        override val content: Content,
        val parentMessage: ParentMessage? = null,
        val isEditable: Boolean = false,
        val avatarPath: String = "",
        val name: String = "",
    ) : ChatMessage(
        chatId = chatId,
        type = type,
        mainType = mainType,
        content = content,
        isFirst = isFirst,
    )

    /**
     * Same fields and defaults as Persona ("persona", false, null and empty strings); only the
     * parameter order differs, along with viewType 3 versus 4.
     */
    data class PersonaTail(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean,
        override val mainType: String = "persona",
        override val content: Content,
        val callName: String?,
        override var isLastChat: Boolean = false,
        val parentMessage: ParentMessage? = null,
        val isEditable: Boolean = false,
        val avatarPath: String = "",
        val name: String = "",
    ) : ChatMessage(
        chatId = chatId,
        type = type,
        mainType = mainType,
        content = content,
        isFirst = isFirst,
    )

    class Loading protected constructor() : ChatMessage(
        TODO("chatId"),
        TODO("type"),
        TODO("mainType"),
        TODO("content"),
        false,
    ) {

        override val mainType: String
            get() = TODO("Not yet implemented")
        override val id: String
            get() = TODO("Not yet implemented")

        // Any two Loading instances compare equal, because no field is compared.
        override fun equals(other: Any?): Boolean = other is Loading

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "Loading(id=null, mainType=null, avatarPath=null)"
    }

    /**
     * Unlike Persona, Notice and NoticeTail give no defaults, so isEditable, avatarPath and name
     * must always be passed.
     */
    data class Notice(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean,
        override val mainType: String,
        val callName: String?,
        override var isLastChat: Boolean,
        override val content: Content,
        val isEditable: Boolean,
        val avatarPath: String,
        val name: String
    ) : ChatMessage(chatId, type, mainType, content, isFirst)

    /**
     * Differs from Notice only in where content sits in the parameter list, and in viewType 6
     * versus 7.
     */
    data class NoticeTail(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean,
        override val mainType: String,
        override val content: Content,
        val callName: String?,
        override var isLastChat: Boolean,
        val isEditable: Boolean,
        val avatarPath: String,
        val name: String
    ) : ChatMessage(chatId, type, mainType, content, isFirst)

    /**
     * Passes isLastChat on to the base too, unlike User; because of the override, the value read
     * back is the same either way.
     */
    data class UserNovel(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean,
        override val mainType: String,
        val callName: String?,
        override var isLastChat: Boolean,
        override val content: Content,
    ) : ChatMessage(
        chatId = chatId,
        type = type,
        mainType = mainType,
        content = content,
        isFirst = isFirst,
        isLastChat = isLastChat,
    )

    /**
     * Identical fields to UserNovel; only the class and viewType 11 versus 8 differ.
     */
    data class UserNovelMarkdown(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean,
        override val mainType: String,
        val callName: String?,
        override var isLastChat: Boolean,
        override val content: Content,
    ) : ChatMessage(
        chatId = chatId,
        type = type,
        mainType = mainType,
        content = content,
        isFirst = isFirst,
        isLastChat = isLastChat,
    )

    /**
     * name is nullable here with "" as its default, whereas Persona's name is a non-null String,
     * so callers may pass null explicitly.
     */
    data class PersonaNovel(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean,
        override val mainType: String = "persona",
        val callName: String?,
        override var isLastChat: Boolean = false,
        override val content: Content,
        val parentMessage: ParentMessage? = null,
        val avatarPath: String = "",
        val name: String? = "",
    ) : ChatMessage(
        chatId = chatId,
        type = type,
        mainType = mainType,
        content = content,
        isFirst = isFirst,
        isLastChat = isLastChat,
    )

    /**
     * Same fields and defaults as PersonaNovel; only viewType 12 versus 9 differs.
     */
    data class PersonaNovelMarkdown(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean,
        override val mainType: String = "persona",
        val callName: String?,
        override var isLastChat: Boolean = false,
        override val content: Content,
        val parentMessage: ParentMessage? = null,
        val avatarPath: String = "",
        val name: String? = "",
    ) : ChatMessage(
        chatId = chatId,
        type = type,
        mainType = mainType,
        content = content,
        isFirst = isFirst,
        isLastChat = isLastChat,
    )

    /**
     * Uses the positional super call, passing isLastChat sixth to match the base's parameter
     * order.
     */
    data class NarrativeNovel(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean = false,
        override val mainType: String = "narrative",
        val callName: String?,
        override var isLastChat: Boolean = false,
        override val content: Content,
        val name: String?,
        val parentMessage: ParentMessage? = null,
    ) : ChatMessage(chatId, type, mainType, content, isFirst, isLastChat)

    /**
     * Matches NarrativeNovel field for field; its viewType is 13 instead of 10.
     */
    data class NarrativeNovelMarkdown(
        override var chatId: String,
        override val id: String,
        override val type: String,
        override val isFirst: Boolean = false,
        override val mainType: String = "narrative",
        val callName: String?,
        override var isLastChat: Boolean = false,
        override val content: Content,
        val name: String?,
        val parentMessage: ParentMessage? = null,
    ) : ChatMessage(chatId, type, mainType, content, isFirst, isLastChat)

    /**
     * The when needs no else because the class is sealed, so adding a subclass fails to compile
     * until it gets a number here. Every subclass is final and none extends another, so the order
     * of the is checks, such as PersonaTail before Persona, does not change the result. For
     * example, a NarrativeNovelMarkdown falls through every earlier branch and gets 13.
     */
    final override val viewType: Int
        get() = when (this) {
            is User -> 0
            is UserTail -> 1
            is Narrative -> 2
            is PersonaTail -> 3
            is Persona -> 4
            is Loading -> 5
            is NoticeTail -> 6
            is Notice -> 7
            is UserNovel -> 8
            is PersonaNovel -> 9
            is NarrativeNovel -> 10
            is UserNovelMarkdown -> 11
            is PersonaNovelMarkdown -> 12
            is NarrativeNovelMarkdown -> 13
        }
}
