/*
 * Handles a click on a recent-chat row by replacing the current screen in the BelviViaFragment. A
 * regular chat opens the chat bot screen, a notice opens the notice screen, and each handled click
 * returns true.
 */
package chat.bubble

import app.chatbot.model2.ChatBotInputModel
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.notice.ChatBotNoticeFragment
import com.fenterio.common.model.RecentMyChats
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import functions.TernaryFunction

class RecentChatClickHandler(
    private val fragment: BelviViaFragment,
) : TernaryFunction<RecentMyChats, String?, Int, Boolean> {
    override fun invoke(p1: RecentMyChats, p2: String?, p3: Int): Boolean {
        when(p1){
            is RecentMyChats.MyChats -> {
                fragment.replaceFragment(ChatBotFragment().apply {
                    // The chat is opened from its chat id and persona alone, with scene and
                    // universe ids passed as null.
                    setChatArguments(
                        ChatBotInputModel(
                            personaChatId = p1.chatId,
                            persona = p1.persona,
                            sceneId = null,
                            universeId = null
                        )
                    )
                })
            }

            is RecentMyChats.Notice -> {
                // The notice screen gets the same persona and chat id through its own argument
                // setter.
                fragment.replaceFragment(ChatBotNoticeFragment().apply {
                    setPersonaArguments(
                        p1.persona, p1.chatId
                    )
                })
            }
        }
        return true
    }
}
