/*
 * Binds comment rows in three layouts, choosing each holder from the item's view type. Taps go to
 * clickListener with the row's absolute adapter position, the bound CommentItem and a LikeAction.
 * A bind with no payloads goes through the base helper. A bind with payloads only handles
 * MessageItem payloads: it repaints the like state and two counters, and copies the payload into
 * the bound item's message when they differ. Each like area picks Like or Unlike from its own
 * selected state, which the item setters and partial binds keep equal to isLiked.
 */
package app.click

import adapter.BaseViewHolder
import android.view.ViewGroup
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ChatBotCardBinding
import app.databinding.DetailPanelBinding
import app.databinding.PersonaDetailBinding3
import app.extension.inflateView
import app.extension.setShortenedNumber as setShortenedNumberDefault
import app.message.LikeAction
import app.message.MessageItem
import com.fenterio.common.model.AdapterItem

/**
 * isEnabled is read on each like tap, not at bind time, so changing it affects rows already shown;
 * other taps ignore it.
 */
class CommentAdapter(
    val clickListener: ConditionEvaluator<CommentItem>,
    var isEnabled: Boolean
) : AdapterItem.Helper<CommentItem>() {

    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) {
        // The cast throws if the item is not a CommentItem. The model is needed only to copy the
        // payload back into its message.
        val model = item as CommentItem?
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, and the base helper handles all of it.
            super.bindByItem(holder, item, payloads)
            return
        }
        // Partial updates only refresh the like state and the counters
        for (payload in payloads) {
            // Payloads of other types are ignored. Views are repainted before the equality check,
            // so they change even when the model already matches.
            if (payload is MessageItem) {
                if (holder is ParentViewHolder) {
                    holder.binding.container.isSelected = payload.isLiked
                    // Parent rows show the like count in locationText and the child count in
                    // bioText, while the other holders use their own fields, so the three branches
                    // are not interchangeable.
                    holder.binding.locationText.setShortenedNumberDefault(payload.likeCount)
                    holder.binding.bioText.setShortenedNumberDefault(payload.childCount)
                    // If the bound message already equals the payload there is nothing to copy.
                    // Otherwise updateFrom makes the model match what is now shown.
                    if (model?.getMessageItem() == payload) {
                        continue
                    }
                    model?.getMessageItem()?.updateFrom(payload)
                } else if (holder is NormalViewHolder) {
                    holder.binding.container.isSelected = payload.isLiked
                    holder.binding.subtitleView.setShortenedNumberDefault(payload.likeCount)
                    holder.binding.labelView.setShortenedNumberDefault(payload.childCount)
                    if (model?.getMessageItem() == payload) {
                        continue
                    }
                    model?.getMessageItem()?.updateFrom(payload)
                } else if (holder is MostViewHolder) {
                    holder.binding.container.isSelected = payload.isLiked
                    holder.binding.subtitleView.setShortenedNumberDefault(payload.likeCount)
                    holder.binding.thumbnailText.setShortenedNumberDefault(payload.childCount)
                    if (model?.getMessageItem() == payload) {
                        continue
                    }
                    model?.getMessageItem()?.updateFrom(payload)
                }
            }
        }
    }

    /**
     * viewType comes from CommentItem.viewType: 1 is a parent row, 2 a normal row and 3 a most
     * row. Any other value gets an empty holder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CommentItem> {
        return when (viewType) {
            1 -> ParentViewHolder(parent)
            2 -> NormalViewHolder(parent)
            3 -> MostViewHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    inner class NormalViewHolder
        (parent: ViewGroup) :
        BaseViewHolder<CommentItem>(
        parent.inflateView(R.layout.view_comment_item)
    ) {
        val binding: DetailPanelBinding = DetailPanelBinding.bind(itemView)

        init {
            // A tap anywhere on the row sends GoListView. The avatar and footer send GoProfile for
            // the same item.
            itemView.throttleClick(clickListener, LikeAction.GoListView)
            binding.avatarView.throttleClick(clickListener, LikeAction.GoProfile)
            binding.footerText.throttleClick(clickListener, LikeAction.GoProfile)
            binding.container.setOnClickListener {
                if (!isEnabled) return@setOnClickListener
                // getItem reads binding.model, so a tap before the first bind, or on a row whose
                // bound model is null, is dropped. The like area shows a like as selected, so a tap
                // there takes the like back or gives it.
                val comment = item as? CommentItem ?: return@setOnClickListener
                // it.isSelected mirrors isLiked as last bound or repainted, so a liked row sends
                // Unlike and an unliked row sends Like.
                clickListener.applyCondition(absoluteAdapterPosition, comment, if (it.isSelected) LikeAction.Unlike else LikeAction.Like)
            }
            // The badge icon sends ShowPicker.
            binding.badgeIcon.throttleClick(clickListener, LikeAction.ShowPicker)
        }

        override var item: CommentItem?
            set(item) {
            // A null item, or one without a message, shows the like area unselected.
            val model = item as CommentItem?
            val msgItem = model?.getMessageItem()
            binding.apply {
                binding.setModel(model)
                binding.container.isSelected = msgItem?.isLiked ?: false
            }
        }

            get() {
            // The getter reads the binding, so item is whatever model was last bound.
            return binding.getModel()
        }
    }

    /**
     * Unlike the other holders, this one sets no whole-row tap and no picker tap. Only the cover
     * image, links text and like area respond.
     */
    inner class ParentViewHolder(b: ViewGroup) :
        BaseViewHolder<CommentItem>(
        b.inflateView(R.layout.view_comment_parent_item)
    ) {
        val binding: PersonaDetailBinding3 = PersonaDetailBinding3.bind(itemView)

        init {
            binding.coverImage.throttleClick(clickListener, LikeAction.GoProfile)
            binding.linksText.throttleClick(clickListener, LikeAction.GoProfile)
            binding.container.setOnClickListener {
                if (!isEnabled) return@setOnClickListener
                val comment = item as? CommentItem ?: return@setOnClickListener
                clickListener.applyCondition(absoluteAdapterPosition, comment, if (it.isSelected) LikeAction.Unlike else LikeAction.Like)
            }
        }

        override var item: CommentItem?
            set(item) {
            val model = item as CommentItem?
            val msgItem = model?.getMessageItem()
            binding.apply {
                // A CommentItem that is not a ParentItem binds null here, so the getter returns
                // null and like taps on this row are dropped.
                binding.setViewModel(model as? CommentItem.ParentItem)
                binding.container.isSelected = msgItem?.isLiked ?: false
            }
        }

            get() {
            return this.binding.viewModel
        }

    }

    inner class MostViewHolder
        (p: ViewGroup) :
        BaseViewHolder<CommentItem>(
        p.inflateView(R.layout.view_comment_most_item)
    ) {
        val binding: ChatBotCardBinding = ChatBotCardBinding.bind(itemView)

        init {
            // As in normal rows, the whole row sends GoListView while the cover image and footer
            // send GoProfile.
            itemView.throttleClick(clickListener, LikeAction.GoListView)
            binding.coverImage.throttleClick(clickListener, LikeAction.GoProfile)
            binding.footerView.throttleClick(clickListener, LikeAction.GoProfile)
            binding.container.setOnClickListener {
                if (!isEnabled) return@setOnClickListener
                val comment = item as? CommentItem ?: return@setOnClickListener
                clickListener.applyCondition(absoluteAdapterPosition, comment, if (it.isSelected) LikeAction.Unlike else LikeAction.Like)
            }
            binding.thumbnailIcon.throttleClick(clickListener, LikeAction.ShowPicker)
        }

        override var item: CommentItem?
            set(item) {
            val model = item as CommentItem?
            val msgItem = model?.getMessageItem()
            binding.apply {
                binding.setItem(model as? CommentItem.MostItem)
                // A MostItem has no message, so binding one always leaves the like area
                // unselected.
                binding.container.isSelected = msgItem?.isLiked ?: false
            }
        }

            get() {
            return this.binding.viewModel
        }

    }

}
