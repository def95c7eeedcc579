/*
 * Bundles several unrelated callbacks behind one function object: caseId picks the branch, and
 * target and payload carry the objects that branch needs, each cast to the type that branch
 * expects. A value of the wrong type for the chosen case throws ClassCastException. Any caseId
 * other than 1, 3, 6 or 7 throws IllegalStateException from error. Every handled branch returns
 * Unit, so callers use it only for its side effects.
 */
package chatbot.universe.detail

import android.view.View
import app.message.LikeAction
import app.databinding.MainPagerBinding2
import app.databinding.ToolbarBinding3
import app.chat.message.AvatarHelper
import app.chat.message.ChatItemHelper
import app.chat.message.BrowseItemAdapterHelper
import app.item.ItemHelper
import app.chatbot.detail2.ConfirmClickListener
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.core.model.common.AlviLor
import java.util.HashMap

class ClickActionHandler(
    val caseId: Int,
    val target: Any?,
    val payload: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseId) {
            1 -> {
                val view = value as View
                val fragment = target as CreateAlviLorCustomFragment
                // Clears the age field (the include ageBinding of the fragment's ToolbarBinding3); its text
                // watcher (PersonaPriceTextWatcher 1) clears the view model value with it, so neither keeps
                // the old input.
                (payload as ToolbarBinding3).ageBinding.editText.setText(null)
                return Unit
            }
            3 -> {
                val view = value as View
                val helper = target as ChatItemHelper
                val holder = payload as ChatItemHelper.ScriptViewHolder
                // Hands the holder's adapter position and its bound item to the helper's item
                // factory with LikeAction.Next; absoluteAdapterPosition is read at click time, so
                // it reflects any moves made since the row was bound.
                helper.itemFactory.applyCondition(
                    holder.absoluteAdapterPosition,
                    holder.binding.item,
                    LikeAction.Next,
                )
                return Unit
            }
            6 -> {
                val builder = value as androidx.appcompat.app.AlertDialog.Builder
                builder.setMessage(2131952408)
                val persona = payload as AlviLor
                val fragment = target as ChatBotCharacterDetailFragment
                // Only the positive button gets a listener, built from the fragment and the
                // persona in payload; the negative button's null listener just lets the dialog
                // close.
                builder.setPositiveButton(
                    2131952759,
                    ConfirmClickListener(fragment, persona, 0),
                )
                builder.setNegativeButton(2131952725, null)
                return Unit
            }
            7 -> {
                // The chat room's avatar page (AvatarHelper.AvatarHolder's bubble) is built with this id too: its tap goes to
                // the helper's click handler, as the link holder's does (another version's branch 2).
                if (target is AvatarHelper) {
                    val holder = payload as AvatarHelper.AvatarHolder
                    target.clickHandler.applyCondition(holder.absoluteAdapterPosition, holder.item, LikeAction.ShowDialog)
                    return Unit
                }
                // Here value is a request-parameter map filled in place: page 1, at most 100 rows,
                // ordered by "-createdAt", deleted rows included, and target as the chatId (null
                // when target is null).
                val map = value as HashMap<String, Any?>
                map.put("page", 1)
                map.put("limit", 100)
                map.put("order", "-createdAt")
                map.put("chatId", target as String?)
                map.put("withDeleted", true)
                // parentMessageId is added only for a non-null, non-empty payload, so for null or
                // "" the key stays absent from the map.
                val lastId = payload as String?
                if (!lastId.isNullOrEmpty()) {
                    map.put("parentMessageId", lastId)
                }
                return Unit
            }
            else -> error("ClickActionHandler: unknown caseId $caseId")
        }
    }
}
