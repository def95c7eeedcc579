package app.chatbot.callbacks2

import app.chat.message.AvatarItem
import com.fenterio.chatbot.ChatBotFragment
import coverimage.CoverImageModel
import com.fenterio.common.component.Base2Fragment
import functions.TernaryFunction

/**
 * Item callback picked by kind. Kind 0: a tap on a page of ChatBotFragment's avatar pager (ChatBotPagingFactory); the
 * avatars are the room's covers (the persona's trigger images), so the tap opens the cover detail with the page's image.
 * FragmentActionSwitchB also builds kind 2 for ReplyListFragment's message rows (not in the build; no branch yet).
 */
class ChatBotItemCallback(private val fragment: Base2Fragment<*>, private val kind: Int) :
    TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, action: Any?, position: Any?): Any? {
        return when (kind) {
            0 -> {
                val avatar = item as AvatarItem.ChatBotRoomAvatar
                (fragment as ChatBotFragment).openCoverImageDetail(
                    CoverImageModel(avatar.width, avatar.height, avatar.animatedCoverImage?.takeIf { it.isNotBlank() } ?: avatar.staticCoverImage)
                )
                true
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
