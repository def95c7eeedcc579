/*
 * Binds MessageItem rows into two layouts, and each holder wires its avatar, name and card clicks
 * to the shared clickListener or to a like listener. Full binds go through the base helper, which
 * sets the holder's item. The item setter stores the item in the binding and mirrors its liked
 * flag onto the card's selected state. Partial binds carry an updated app.message.MessageItem as
 * payload and refresh only the like state and counts, leaving the rest of the row untouched.
 */
package chat.messages

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemCardBindingBase
import app.databinding.ProfileHeaderBinding3
import app.dispatch2.LikeClickListener
import app.dispatch2.LikeClickListener2
import app.chatbot.flow.ConditionEvaluator
import app.message.LikeAction
import app.extension.inflateView
import app.extension.setShortenedNumber as setShortenedNumberDefault
import com.fenterio.common.model.AdapterItem
import com.fenterio.R

class MessageAdapter(
    val clickListener: ConditionEvaluator<MessageItem>,
    var isEditable: Boolean,
) : AdapterItem.Helper<MessageItem>() {

    /**
     * View types come from MessageItem: a Normal row has type 2 and gets ParentViewHolder
     * (view_reply_item), a Parent row has type 1 and gets NormalViewHolder
     * (view_reply_parent_item), and any other type gets an empty holder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MessageItem> {
        return when (viewType) {
            1 -> NormalViewHolder(parent)
            2 -> ParentViewHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) {
        item as MessageItem

        // An empty payload list means a full rebind; otherwise only payloads of type
        // app.message.MessageItem are applied, and any others are ignored.
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else {
            payloads.forEach {
                when (it) {
                    is app.message.MessageItem -> {
                        when (holder) {
                            is NormalViewHolder -> {
                                // Only this layout shows a child count, so only this branch
                                // refreshes the comment number.
                                with(holder.binding) {
                                    container.isSelected = it.isLiked
                                    likeCount.setShortenedNumberDefault(
                                        it.likeCount
                                    )
                                    comment.setShortenedNumberDefault(it.childCount)
                                }
                            }
                            is ParentViewHolder -> {
                                with(holder.binding) {
                                    container.isSelected = it.isLiked
                                    likeCount.setShortenedNumberDefault(it.likeCount)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ParentViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<MessageItem>(parent.inflateView(R.layout.view_reply_item)) {

        /**
         * Listeners are attached once, when the holder is created, not on each bind; only the
         * reply row has the trailing more button, which sends LikeAction.ShowPicker.
         */
        val binding: ItemCardBindingBase =
            DataBindingUtil.bind<ItemCardBindingBase>(itemView)!!.apply {
                userAvatar.throttleClick(clickListener, LikeAction.GoProfile)
                writerName.throttleClick(clickListener, LikeAction.GoProfile)
                container.setOnClickListener(LikeClickListener(1, this@MessageAdapter, this@ParentViewHolder))
                more.throttleClick(clickListener, LikeAction.ShowPicker)
            }

        override var item: MessageItem?
            get() = binding.item
            set(value) {
                value as MessageItem?
                binding.setItem(value)
                // A null item, or one that is not liked, leaves the card unselected.
                binding.container.isSelected = value?.messageItem?.isLiked ?: false
            }
    }

    inner class NormalViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<MessageItem>(parent.inflateView(R.layout.view_reply_parent_item)) {

        val binding: ProfileHeaderBinding3 =
            DataBindingUtil.bind<ProfileHeaderBinding3>(itemView)!!.apply {
                userAvatar.throttleClick(clickListener, LikeAction.GoProfile)
                writerName.throttleClick(clickListener, LikeAction.GoProfile)
                // Unlike the reply row, this card's click goes to LikeClickListener2.
                container.setOnClickListener(LikeClickListener2(1, this@MessageAdapter, this@NormalViewHolder))
            }

        override var item: MessageItem?
            get() = binding.item
            set(value) {
                value as MessageItem?
                binding.item = value
                binding.container.isSelected = value?.messageItem?.isLiked ?: false
            }
    }
}

// The rows' names for the views of the bindings the mapper builds for layout/view_reply_item (ItemCardBindingBase) and
// layout/view_reply_parent_item (ProfileHeaderBinding3), by the roles their executeBindings give them: avatar image,
// writer name, like count (shortened number), child count; "more" is the reply row's trailing image button (slot 8).
private val ItemCardBindingBase.userAvatar get() = avatarView
private val ItemCardBindingBase.writerName get() = nameView
private val ItemCardBindingBase.more get() = arrowView
private val ItemCardBindingBase.likeCount get() = priceView
private val ProfileHeaderBinding3.userAvatar get() = avatarImage
private val ProfileHeaderBinding3.writerName get() = footerText
private val ProfileHeaderBinding3.likeCount get() = labelText
private val ProfileHeaderBinding3.comment get() = subtitleText
/**
 * The header binding keeps its item in the viewModel variable, so setting item calls setViewModel.
 */
private var ProfileHeaderBinding3.item: MessageItem?
    get() = viewModel
    set(value) { setViewModel(value) }
