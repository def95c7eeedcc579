package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment
import functions.TernaryFunction

/**
 * Tap on a page of ChatBotFragment's avatar pager (ChatBotPagingFactory builds it with kind 0): the avatars are the
 * persona's trigger images, so the tap opens the persona's image gallery, as the drawer's gallery row does.
 */
class ChatBotItemCallback(private val fragment: ChatBotFragment, private val kind: Int) :
    TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, action: Any?, position: Any?): Any? {
        fragment.openGalleryImage()
        return true
    }
}
