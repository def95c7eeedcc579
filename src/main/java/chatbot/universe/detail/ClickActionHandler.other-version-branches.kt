// Branches of ClickActionHandler's caseId switch for another version's screens: no file of this tree builds ClickActionHandler
// with these ids (AvatarHelper and FindRerollsLambda build 7, CreateAlviLorCustomFragment builds 1), and they name a class this
// tree lacks (ItemClickAdapter) or call members no file holds (recyclerAlviLor, setAlviLorVisible, the holders' binding.item).
// Moved verbatim out of ClickActionHandler.kt. Moved ids: 0, 2, 4, 5, 8, else.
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
import adapter.ItemClickAdapter
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.core.model.common.AlviLor
import java.util.HashMap

            /**
             * Branch 0 toggles the header's AlviLor list, and here value is only cast to View,
             * target must be a MainPagerBinding2 and payload a ChatBotUniverseDetailFragment.
             */
            0 -> {
                val view = value as View
                val personaLayout = (target as MainPagerBinding2).header.recyclerAlviLor
                val fragment = payload as ChatBotUniverseDetailFragment
                // 0 is View.VISIBLE, so a shown list is hidden, while INVISIBLE (4) and GONE (8)
                // both take the refreshUniverse path.
                if (personaLayout.visibility == 0) {
                    fragment.setAlviLorVisible(false)
                } else {
                    fragment.refreshUniverse()
                }
                return Unit
            }
            2 -> {
                val view = value as View
                val adapterHelper = target as AvatarHelper
                val holder = payload as AvatarHelper.AvatarLinkHolder
                // Branches 2, 4 and 5 differ only in helper, holder type and LikeAction, and each
                // passes its bound item with the holder's absoluteAdapterPosition, which is
                // RecyclerView.NO_POSITION (-1) once the holder is unbound.
                adapterHelper.clickHandler.applyCondition(
                    holder.absoluteAdapterPosition,
                    holder.binding.item,
                    LikeAction.ShowDialog,
                )
                return Unit
            }
            4 -> {
                val view = value as View
                val helper = target as ChatItemHelper
                val holder = payload as ChatItemHelper.ActionViewHolder
                // This uses the same call shape as branch 2, with LikeAction.Next for a
                // ChatItemHelper.ActionViewHolder.
                helper.itemFactory.applyCondition(
                    holder.absoluteAdapterPosition,
                    holder.binding.item,
                    LikeAction.Next,
                )
                return Unit
            }
            5 -> {
                val view = value as View
                val helper = target as BrowseItemAdapterHelper
                val holder = payload as BrowseItemAdapterHelper.PersonaViewHolder
                // This is the same shape again, with LikeAction.GoListView for a
                // BrowseItemAdapterHelper.PersonaViewHolder.
                helper.clickEvents.applyCondition(
                    holder.absoluteAdapterPosition,
                    holder.binding.item,
                    LikeAction.GoListView,
                )
                return Unit
            }
            8 -> {
                val view = value as View
                val holder = target as ItemHelper.TypeViewHolder
                val item = holder.binding.item
                // Selection happens once, so a holder with no bound item, or with an item already
                // selected, ignores the click.
                if (item != null && !item.selected) {
                    // The flag is set before onItemSelected sees the item, so the listener gets it
                    // already marked selected, and the view's isSelected follows afterwards.
                    item.selected = true
                    (payload as ItemHelper).items.onItemSelected(holder.absoluteAdapterPosition, null, item)
                    holder.binding.selectionView.isSelected = true
                }
                return Unit
            }
            else -> {
                val view = value as View
                val factory = target as ItemClickAdapter
                val click = payload as ItemClickAdapter.ViewHolder
                // Any caseId not matched above lands here, with target an ItemClickAdapter and
                // payload its ViewHolder, and the holder's bound item is passed to onItemClick.
                factory.onItemClick.invoke(click.binding.item)
                return Unit
            }
