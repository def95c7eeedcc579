package app.dispatch2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.basic.TnkAdListCpsSearchRecent
import feed.FeedAdapter
import app.message.LikeAction
import scroll.ScrollTopController

class LikeClickListener(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> TnkAdListCpsSearchRecent.a(target as TnkAdListCpsSearchRecent, argument as com.xwray.groupie.GroupieViewHolder, view)
            1 -> {
                val adapter = target as FeedAdapter
                // When isEditable is false, the click asks for a sign-in check instead of changing
                // the like.
                val checkSignIn = adapter.isEditable
                val holder = argument as FeedAdapter.ViewHolder
                val clickListener = adapter.clickListener
                if (checkSignIn) {
                    // The view's selected state holds the current like state: a selected view
                    // unlikes and an unselected view likes.
                    if (view.isSelected) {
                        clickListener.onItemAction(holder.absoluteAdapterPosition, holder.binding.item, LikeAction.Unlike)
                    } else {
                        clickListener.onItemAction(holder.absoluteAdapterPosition, holder.binding.item, LikeAction.Like)
                    }
                } else {
                    clickListener.onItemAction(holder.absoluteAdapterPosition, holder.binding.item, LikeAction.CheckSignIn)
                }
            }
            else -> {
                // Every kind above 1 expects a RecyclerView target and a ScrollTopController
                // argument.
                val recyclerView = target as RecyclerView
                recyclerView.g0(0)
                val ivTop = (argument as ScrollTopController).ivTop
                ivTop.visibility = View.GONE
            }
        }
    }
}
