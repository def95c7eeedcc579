package app.chatbot.mychats

import com.fenterio.R
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.Persona
import java.math.BigInteger

/**
 * A row of the my-chats list, as PersonaChatsSource maps the chat feed: a notice row or a chat row.
 * [visibility] shows or hides the row's selection check box.
 */
sealed interface ChatBotMyChatsListUiEvent : AdapterItem {
    var visibility: ItemVisibility

    enum class ItemVisibility { SHOW, HIDE }

    data class NoticeItem(
        override val id: String,
        val persona: Persona?,
        override var visibility: ItemVisibility,
        val lastMessage: String,
        val writername: String,
        val numFiloFiloBubbles: BigInteger
    ) : ChatBotMyChatsListUiEvent {
        override val viewType: Int get() = R.layout.view_chat_bot_my_chats_notice
    }

    data class ListItem(
        override val id: String,
        val persona: Persona?,
        override var visibility: ItemVisibility,
        val lastMessage: String,
        val callName: String,
        val chatTitle: String,
        val writername: String,
        val numFiloFiloBubbles: BigInteger,
        val numFiloFiloLikes: BigInteger,
        val isAdult: Boolean
    ) : ChatBotMyChatsListUiEvent {
        override val viewType: Int get() = R.layout.view_chat_bot_my_chats
    }
}
