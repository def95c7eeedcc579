/*
 * A click listener. Kind 1 turns a message click into a like action. Every other kind, 0 included,
 * scrolls the list back to the top.
 */
package app.dispatch2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.messages.MessageAdapter
import app.message.LikeAction
import app.offerwall.screen.OfferwallFragment

class LikeClickListener(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val adapter = target as MessageAdapter
                val checkSignIn = adapter.isEditable
                val holder = argument as MessageAdapter.ParentViewHolder
                val clickListener = adapter.clickListener
                // Editable adapters use the view's selected state: selected sends Unlike,
                // otherwise Like. The view's selection is not changed here.
                if (checkSignIn) {
                    if (view.isSelected) {
                        clickListener.applyCondition(holder.absoluteAdapterPosition, holder.binding.item, LikeAction.Unlike)
                    } else {
                        clickListener.applyCondition(holder.absoluteAdapterPosition, holder.binding.item, LikeAction.Like)
                    }
                } else {
                    // When the adapter is not editable, a sign-in check is requested instead of a
                    // like change.
                    clickListener.applyCondition(holder.absoluteAdapterPosition, holder.binding.item, LikeAction.CheckSignIn)
                }
            }
            else -> {
                // Every kind above 1 expects a RecyclerView target and an OfferwallFragment
                // argument.
                val recyclerView = target as RecyclerView
                // This jumps without animation to the first item.
                recyclerView.scrollToPosition(0)
                val ivTop = (argument as OfferwallFragment).topButton
                // GONE also frees the button's layout space. Nothing here shows the button again.
                ivTop.visibility = View.GONE
            }
        }
    }
}
