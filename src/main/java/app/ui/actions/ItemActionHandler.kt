package app.ui.actions

import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.common.component.Base2Fragment
import app.message.LikeAction
import app.chat.message.ReviewItem

/** Item click callback of the post list, chatbot detail and paid top-up screens; [kind] selects the screen. */
class ItemActionHandler(
    val fragment: Base2Fragment<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * Every branch casts all three arguments, so a wrong type, or a null third argument, throws
     * even where the value is never used.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any {
        val fragment = this.fragment
        // Kinds 0 and 1 always return true and every other kind returns false, whatever action was
        // taken.
        return when (kind) {
            1 -> {
                val reviewItem = obj as ReviewItem
                val viewType = obj2 as String?
                obj3 as Int
                val action = LikeAction.from(viewType)
                (fragment as ChatBotDetailCommonFragment).onItemMenuClick(reviewItem, action)
                true
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
