package app.follow.items

import adapter.BaseViewHolder
import adapter.PagingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks.SwitchItemHandler
import app.chatbot.flow.ConditionEvaluator
import app.databinding.UserInfoBindingBase
import com.fenterio.R
import com.fenterio.common.model.AdapterItem
import com.fenterio.follow.ui.FollowFragment

/**
 * Builds the rows of the following and follower lists (view_buddy_item). A tap on a row hands the
 * item and the name of its [Action] to the fragment's follow-item handler (SwitchItemHandler kind 0).
 */
class FollowAdapterHelper(private val fragment: FollowFragment) {

    enum class Action { PROFILE, FOLLOW, UNFOLLOW, BLOCK }

    fun FollowerAdapter(fragment: FollowFragment): PagingAdapter<FollowListItem> = PagingAdapter(ItemHelper(fragment))

    fun FollowingAdapter(fragment: FollowFragment): PagingAdapter<FollowListItem> = PagingAdapter(ItemHelper(fragment))

    private class ItemHelper(fragment: FollowFragment) : AdapterItem.Helper<FollowListItem>() {
        private val handler = SwitchItemHandler(fragment, 0)
        private val onItem = ConditionEvaluator<FollowListItem> { item, action, position ->
            handler(item, action, position) as Boolean?
        }

        /** Followers (1) and followings (2) share one row layout. */
        override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FollowListItem> = when (viewType) {
            1, 2 -> BuddyViewHolder(parent)
            else -> emptyViewHolder(parent)
        }

        inner class BuddyViewHolder(
            parent: ViewGroup,
            val binding: UserInfoBindingBase = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_buddy_item, parent, false
            ),
        ) : BaseViewHolder<FollowListItem>(binding.root) {

            init {
                // The row opens the profile; the follow frame (shown while not following) follows,
                // the label shown for other users unfollows.
                itemView.throttleClick(onItem, Action.PROFILE.name)
                binding.container.throttleClick(onItem, Action.FOLLOW.name)
                binding.subtitleView.throttleClick(onItem, Action.UNFOLLOW.name)
            }

            override var item: FollowListItem?
                get() = binding.item
                set(value) {
                    binding.setItem(value)
                    binding.executePendingBindings()
                }
        }
    }
}
