/*
 * Binds review rows to three view holder kinds chosen by viewType, each inflating its own layout
 * and sending taps to clickEvents.applyCondition with the holder's adapter position and a
 * LikeAction. Each holder keeps its bound entry only in its data binding; its item setter stores
 * the entry, sets a like-state view's selection from liked and flushes pending bindings. A bind
 * with payloads skips the setters and rebinds each payload on the binding directly. Entry and
 * pinned rows then add a one-shot pre-draw runnable on a text view, handed the holder and this
 * helper.
 */
package app.chat.message

import adapter.BaseViewHolder
import android.view.ViewGroup
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ChatItemBinding
import app.databinding.StatusRowBinding
import app.databinding.UserInfoBinding2 as UserInfoBinding
import app.dispatch2.KeywordClickListener
import app.dispatch2.LikeClickListener2
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import app.message.LikeAction
import app.messaging.AsyncActionRunnable
import com.fenterio.common.model.AdapterItem
import listener.PersonaClickListener
import telemetry.DispatchRunnable
import androidx.core.view.OneShotPreDrawListener

class BrowseItemAdapterHelper(val clickEvents: ConditionEvaluator<ReviewItem>) : AdapterItem.Helper<ReviewItem>() {
    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, handed to the base helper.
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else {
            // Each payload carries the updated entry; rebind it on the holder without a full bind
            for (payload in payloads) {
                when (holder) {
                    is UniverseViewHolder -> {
                        // The payload must be a ReviewEntry; any other type makes the safe cast
                        // null and !! throws. This path sets only the status and leaves likeIcon's
                        // selection as it was.
                        val entry = (payload as? ReviewItem.ReviewEntry)!!
                        val binding = holder.binding
                        binding.setStatus(entry)
                        binding.executePendingBindings()
                        // A new one-shot listener is added on each rebind; it removes itself after
                        // its first pre-draw, so listeners do not pile up on a reused view.
                        OneShotPreDrawListener.add(binding.contentText, AsyncActionRunnable(binding.contentText, holder, this@BrowseItemAdapterHelper))
                    }
                    is PersonaViewHolder -> {
                        val pinned = (payload as? ReviewItem.PinnedReview)!!
                        val binding = holder.binding
                        binding.setItem(pinned)
                        binding.executePendingBindings()
                        OneShotPreDrawListener.add(binding.nameView, DispatchRunnable(binding.nameView, holder, this@BrowseItemAdapterHelper))
                    }
                    is SceneViewHolder -> {
                        // Reply rows get no pre-draw runnable on either bind path.
                        val reply = (payload as? ReviewItem.ReplyItem)!!
                        val binding = holder.binding
                        binding.setListener(reply)
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }

    /** A tap on a review row opens its list view, the action the pinned row's container sends. */
    private fun BaseViewHolder<ReviewItem>.onResult(item: ReviewItem) =
        clickEvents.applyCondition(absoluteAdapterPosition, item, LikeAction.GoListView)

    /** A tap on a review row's reaction area likes or unlikes it, as the reply row's reaction area does (LikeClickListener2). */
    private fun BaseViewHolder<ReviewItem>.onStatus(item: ReviewItem.ReviewEntry) =
        clickEvents.applyCondition(absoluteAdapterPosition, item, if (item.liked) LikeAction.Unlike else LikeAction.Like)

    /**
     * Any viewType other than 0, 1 or 2 gets an empty holder instead of throwing.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ReviewItem> {
        return when (viewType) {
            0 -> UniverseViewHolder(parent)
            1 -> PersonaViewHolder(parent)
            2 -> SceneViewHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    inner class UniverseViewHolder(parent: ViewGroup) : BaseViewHolder<ReviewItem>(parent.inflateView(R.layout.view_chat_bot_review)) {
        val binding = StatusRowBinding.bind(itemView)

        init {
            // Debounced tap on the whole row; the let drops the tap while no entry is bound.
            itemView.setDebouncedClickListener(null) { binding.status?.let { onResult(it) } }
            binding.avatar.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.writerText.throttleClick(clickEvents, LikeAction.GoProfile)
            // A plain listener with no debounce; the like or unlike action is picked from liked at
            // the moment of the tap.
            binding.layout.setOnClickListener { binding.status?.let { onStatus(it) } }
            binding.pinIcon.setOnClickListener(KeywordClickListener(1, this@BrowseItemAdapterHelper, this))
            binding.moreIcon.throttleClick(clickEvents, LikeAction.ShowPicker)
        }

        /**
         * The getter reads back from the binding. The setter accepts only a ReviewEntry or null,
         * since the hard cast throws on any other ReviewItem.
         */
        override var item: ReviewItem?
            get() = binding.status
            set(value) {
                (value as ReviewItem.ReviewEntry?).also {
                    binding.setStatus(it)
                    // A null entry clears the selection, so a recycled row does not keep the
                    // previous row's like state.
                    binding.likeIcon.isSelected = it?.liked ?: false
                    binding.executePendingBindings()
                    OneShotPreDrawListener.add(binding.contentText, AsyncActionRunnable(binding.contentText, this, this@BrowseItemAdapterHelper))
                }
            }
    }

    inner class PersonaViewHolder(parent: ViewGroup) : BaseViewHolder<ReviewItem>(parent.inflateView(R.layout.view_chat_bot_pinned_review)) {
        val binding = ChatItemBinding.bind(itemView)

        init {
            itemView.setDebouncedClickListener(null) { binding.mItem?.let { onResult(it) } }
            binding.thumbView.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.titleView.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.container.setOnClickListener(PersonaClickListener(1, this, this@BrowseItemAdapterHelper))
            binding.checkView.setOnClickListener(PersonaCheckClickListener(this@BrowseItemAdapterHelper, this))
            binding.badgeView.throttleClick(clickEvents, LikeAction.ShowPicker)
        }

        /**
         * Same pattern as the entry row, with PinnedReview: another ReviewItem type throws, and
         * null clears avatarView's selection.
         */
        override var item: ReviewItem?
            get() = binding.mItem
            set(value) {
                (value as ReviewItem.PinnedReview?).also {
                    binding.setItem(it)
                    binding.avatarView.isSelected = it?.liked ?: false
                    binding.executePendingBindings()
                    OneShotPreDrawListener.add(binding.nameView, DispatchRunnable(binding.nameView, this, this@BrowseItemAdapterHelper))
                }
            }
    }

    inner class SceneViewHolder(parent: ViewGroup) : BaseViewHolder<ReviewItem>(parent.inflateView(R.layout.view_chat_bot_reply)) {
        val binding = UserInfoBinding.bind(itemView)

        /**
         * Reply rows have no whole-row tap; only avatar, description, container and badge respond.
         */
        init {
            binding.avatarView.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.descriptionView.throttleClick(clickEvents, LikeAction.GoProfile)
            binding.container.setOnClickListener(LikeClickListener2(2, this, this@BrowseItemAdapterHelper))
            binding.badgeView.throttleClick(clickEvents, LikeAction.ShowPicker)
        }

        override var item: ReviewItem?
            get() = binding.listener
            set(value) {
                (value as ReviewItem.ReplyItem?).also {
                    binding.setListener(it)
                    binding.iconView.isSelected = it?.liked ?: false
                    binding.executePendingBindings()
                }
            }
    }
}
