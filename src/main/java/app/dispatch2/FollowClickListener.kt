/*
 * A click listener that uses kind to pick a handler for target and argument. Kinds 0 and 1 forward
 * the target, argument and clicked view to a static call. Every other kind turns the click into a
 * follow-list action for the holder's row.
 */
package app.dispatch2

import android.view.View
import com.tnkfactory.ad.basic.TnkAdListCpsMyRecent
import com.tnkfactory.ad.rwd.common.TAlertDialog
import follow.FollowAdapter

class FollowClickListener(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    /**
     * The kind 1 cast to a function type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> TnkAdListCpsMyRecent.a(target as TnkAdListCpsMyRecent, argument as com.xwray.groupie.h_2, view)
            1 -> TAlertDialog.a(target as () -> Unit, argument as TAlertDialog, view)
            else -> {
                val adapter = target as FollowAdapter
                val checkSignIn = adapter.isSignedIn
                val holder = argument as FollowAdapter.ViewHolder
                val clickListener = adapter.clickListener
                // A signed-out user always gets CheckSignIn. When signed in, the following marker
                // decides: visibility 0 (VISIBLE) sends Unfollow, and anything else sends Follow.
                if (checkSignIn) {
                    if (holder.binding.following.visibility == 0) {
                        // The position is read from the holder at click time, so it reflects any
                        // row moves since binding.
                        clickListener.onItemAction(holder.absoluteAdapterPosition, holder.binding.item, FollowAdapter.Action.Unfollow)
                    } else {
                        clickListener.onItemAction(holder.absoluteAdapterPosition, holder.binding.item, FollowAdapter.Action.Follow)
                    }
                } else {
                    clickListener.onItemAction(holder.absoluteAdapterPosition, holder.binding.item, FollowAdapter.Action.CheckSignIn)
                }
            }
        }
    }
}
