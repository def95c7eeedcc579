package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.common.component.Base2Fragment
import functions.TernaryFunction

/**
 * Item callback picked by kind. Kind 0: a tap on a page of ChatBotFragment's avatar pager (ChatBotPagingFactory); the
 * avatars are the persona's trigger images, so the tap opens the persona's image gallery, as the drawer's gallery row
 * does. FragmentActionSwitchB also builds kind 2 for ReplyListFragment's message rows (not in the build; no branch yet).
 */
class ChatBotItemCallback(private val fragment: Base2Fragment<*>, private val kind: Int) :
    TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, action: Any?, position: Any?): Any? {
        return when (kind) {
            0 -> {
                (fragment as ChatBotFragment).openGalleryImage()
                true
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
