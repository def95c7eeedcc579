package app.chat.message

import adapter.BaseViewHolder
import android.view.ViewGroup
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ChatItemBinding
import app.databinding.StatusRowBinding
import app.databinding.UserInfoBinding
import app.dispatch2.KeywordClickListener
import app.dispatch2.LikeClickListener2
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import app.message.LikeAction
import app.messaging.AsyncActionRunnable
import com.fenterio.common.model.AdapterItem
import listener.PersonaClickListener
import telemetry.DispatchRunnable
import view.tree.PreDrawListener

/**
 * Creates and binds the three ReviewItem row holders, chosen by view types 0, 1 and 2.
 */
class BrowseItemAdapterHelper(val clickEvents: ConditionEvaluator<ReviewItem>) : AdapterItem.Helper<ReviewItem>() {
    override fun bindByItem(holder: BaseViewHolder<ReviewItem>, item: ReviewItem, payloads: List<Any>) {
        // No payloads means a full bind through the base helper; any payload takes the partial
        // path below instead.
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else {
            // Each payload carries the updated entry; rebind it on the holder without a full bind
            for (payload in payloads) {
                when (holder) {
                    is UniverseViewHolder -> {
                        // The payload must be the entry type this holder shows; for any other type
                        // as? yields null and the !! throws.
                        val entry = (payload as? ReviewItem.ReviewEntry)!!
                        val binding = holder.binding
                        binding.status = entry
                        binding.executePendingBindings()
                        // Registered after executePendingBindings so the runnable sees the newly
                        // bound message view on the next pre-draw.
                        PreDrawListener.add(binding.message, AsyncActionRunnable(binding.message, holder, this@BrowseItemAdapterHelper))
                    }
                    is PersonaViewHolder -> {
                        val pinned = (payload as? ReviewItem.PinnedReview)!!
                        val binding = holder.binding
                        binding.item = pinned
                        binding.executePendingBindings()
                        PreDrawListener.add(binding.message, DispatchRunnable(binding.message, holder, this@BrowseItemAdapterHelper))
                    }
                    is SceneViewHolder -> {
                        // Scene rows register no pre-draw runnable, neither in this path nor in
                        // the item setter.
                        val reply = (payload as? ReviewItem.ReplyItem)!!
                        val binding = holder.binding
                        binding.listener = reply
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Unknown view types fall back to an empty holder instead of throwing.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ReviewItem> {
        return when (viewType) {
            0 -> UniverseViewHolder(parent)
            1 -> PersonaViewHolder(parent)
            2 -> SceneViewHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    inner class UniverseViewHolder(parent: ViewGroup) : BaseViewHolder<ReviewItem>(parent.inflateView(R.layout.status_row)) {
        val binding = StatusRowBinding.bind(itemView)

        init {
            // Listeners are set once per holder and read the binding at click time, so they act on
            // whatever entry is currently bound; an unbound holder ignores the click.
            itemView.setDebouncedClickListener(null) { binding.status?.let { onResult(it) } }
            binding.userAvatar.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.writerName.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.container.setOnClickListener { binding.status?.let { onStatus(it) } }
            binding.secondIcon.setOnClickListener(KeywordClickListener(1, this@BrowseItemAdapterHelper, this))
            binding.more.throttleClick(clickEvents, LikeAction.ShowPicker)
        }

        override var item: Any?
            get() = binding.status
            set(value) {
                (value as ReviewItem.ReviewEntry?).also {
                    binding.status = it
                    binding.leadingIcon.isSelected = it?.liked ?: false
                    binding.executePendingBindings()
                    PreDrawListener.add(binding.message, AsyncActionRunnable(binding.message, this, this@BrowseItemAdapterHelper))
                }
            }
    }

    inner class PersonaViewHolder(parent: ViewGroup) : BaseViewHolder<ReviewItem>(parent.inflateView(R.layout.chat_item)) {
        val binding = ChatItemBinding.bind(itemView)

        init {
            itemView.setDebouncedClickListener(null) { binding.item?.let { onResult(it) } }
            binding.userAvatar.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.writerName.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.container.setOnClickListener(PersonaClickListener(1, this, this@BrowseItemAdapterHelper))
            binding.checkView.setOnClickListener(PersonaCheckClickListener(this@BrowseItemAdapterHelper, this))
            binding.more.throttleClick(clickEvents, LikeAction.ShowPicker)
        }

        override var item: Any?
            get() = binding.item
            set(value) {
                (value as ReviewItem.PinnedReview?).also {
                    binding.item = it
                    binding.iconView.isSelected = it?.liked ?: false
                    binding.executePendingBindings()
                    PreDrawListener.add(binding.message, DispatchRunnable(binding.message, this, this@BrowseItemAdapterHelper))
                }
            }
    }

    inner class SceneViewHolder(parent: ViewGroup) : BaseViewHolder<ReviewItem>(parent.inflateView(R.layout.user_info)) {
        val binding = UserInfoBinding.bind(itemView)

        init {
            binding.userAvatar.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.writerName.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.container.setOnClickListener(LikeClickListener2(2, this, this@BrowseItemAdapterHelper))
            binding.more.throttleClick(clickEvents, LikeAction.ShowPicker)
        }

        override var item: Any?
            get() = binding.listener
            set(value) {
                (value as ReviewItem.ReplyItem?).also {
                    binding.listener = it
                    binding.iconView.isSelected = it?.liked ?: false
                    binding.executePendingBindings()
                }
            }
    }
}
