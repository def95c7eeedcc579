/*
 * Handles item clicks for two screens, chosen by type: 0 serves chapter items on the title detail
 * screen, and any other value serves the chat list. Arguments arrive untyped and are cast to the
 * item, an optional menu string and an index, so the fragment and arguments must match the type or
 * a ClassCastException follows. A chapter click launches a sale-type load and returns false. A
 * chat click returns true.
 */
package app.title.detail

import action.ChatMenuAction
import androidx.lifecycle.viewModelScope
import chat.ChatItem
import app.chatbot.model2.ChatBotInputModel
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.notice.ChatBotNoticeFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.title.ui.TitleDetailFragment
import dialog.ChatItemDialogBlock
import app.extension.createDialog
import kotlinx.coroutines.launch
import app.title3.TitleChapter
import app.title2.ChapterSaleTypeLoader

class TitleDetailClickHandler(private val fragment: Base2Fragment<*>,
                              private val type: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? {
        // 0: chapter item on the title detail screen, otherwise an item of the chat list
        return when (type) {
            0 -> {
                val item = v1 as TitleChapter
                // The menu cast only checks the type; its value is not used in this branch.
                v2 as String?
                val index = v3 as Int
                val viewModel = (fragment as TitleDetailFragment).viewModel
                viewModel.viewModelScope.launch {
                    // The load runs on viewModelScope, so the click returns false before it
                    // completes.
                    ChapterSaleTypeLoader(viewModel, item, index).invoke()
                }
                false
            }
            else -> {
                val item = v1 as ChatItem
                val menu = v2 as String?
                v3 as Int
                val chatsFragment = fragment as ChatBotMyChatsFragment
                // A non-empty menu means a menu entry was picked, and only DELETE is acted on.
                // With no menu, a tap opens the matching screen for Persona or Notice items, and
                // any other ChatItem kind does nothing.
                if (!menu.isNullOrEmpty()) {
                    if (ChatMenuAction.from(menu) == ChatMenuAction.DELETE) {
                        // createDialog may give null, and then nothing is shown. Outside touches
                        // do not cancel the delete dialog.
                        chatsFragment.createDialog(ChatItemDialogBlock(chatsFragment, item))?.let {
                            it.setCanceledOnTouchOutside(false)
                            it.show()
                        }
                    }
                } else if (item is ChatItem.Persona) {
                    // The chat screen is opened with the persona id and chat room id of the tapped
                    // row.
                    val chatBotFragment = ChatBotFragment()
                    chatBotFragment.setInputModel(
                        ChatBotInputModel(personaId = item.personaId, chatRoomId = item.chatRoomId)
                    )
                    chatsFragment.addFragment(chatBotFragment)
                } else if (item is ChatItem.Notice) {
                    // The notice screen is opened by the notice's title and id.
                    val noticeFragment = ChatBotNoticeFragment()
                    noticeFragment.setNotice(item.title, item.noticeId)
                    chatsFragment.addFragment(noticeFragment)
                }
                // true is returned for every chat item, whether or not a dialog or screen was
                // opened.
                true
            }
        }
    }
}
