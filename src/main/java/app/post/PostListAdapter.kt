/*
 * Binds post list items into post card views and applies partial updates to cards already on
 * screen. With no payloads, binding defers to the base helper's full bind. With payloads, each
 * MessageItem or UpdatePost rewrites only the affected views. The view holder routes taps to the
 * shared listener with a LikeAction. Its item setter pushes the item into the data binding, then
 * schedules a see-more check that reads the adapter's mutable isExpanded flag.
 */
package app.post

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.DetailCardBinding
import app.extension.inflateView
import app.extension.parseOrNull
import app.extension.setRelativeTimeText
import app.extension.setShortenedNumber as setShortenedNumberDefault
import app.image.ImageBindings as ImageLoader
import app.chatbot.flow.ConditionEvaluator as PostItemActionListener
import app.message.LikeAction
import app.message.MessageItem
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.UpdatePost
import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology
import com.fenterio.R

class PostListAdapter(
    private val listener: PostItemActionListener<PostListItem>,
    var isExpanded: Boolean
) : AdapterItem.Helper<PostListItem>() {

    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) {
        // Null when the item is not a PostListItem; only the UpdatePost branch reads it, for the
        // creation time and the attachment write-back.
        val postItem = item as? PostListItem
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
            return
        }
        // Payloads apply in list order, so a later payload overwrites the same views. Payload
        // types other than the two below are ignored.
        for (payload in payloads) when (payload) {
            is MessageItem -> {
                if (holder is PostViewHolder) holder.binding.run {
                    detailContent.isSelected = payload.isLiked
                    titleText.setShortenedNumberDefault(payload.likeCount)
                    captionText.setShortenedNumberDefault(payload.childCount)
                    labelText.text = payload.content
                    // The time text is set only when the two timestamps parse to different values.
                    // If both parse to the same value, including both null, priceText keeps
                    // whatever it showed before.
                    if (payload.createdAt.parseOrNull != payload.updatedAt.parseOrNull) {
                        priceText.setRelativeTimeText(
                            value = payload.createdAt.parseOrNull,
                            payload.updatedAt.parseOrNull,
                            hasPreText = true,
                            isAlternate = false
                        )
                    }
                }
            }
            is UpdatePost -> {
                if (holder is PostViewHolder) holder.binding.run {
                    labelText.text = payload.content
                    // The update has just happened, so the time is shown as creation time against
                    // the current UTC time.
                    priceText.setRelativeTimeText(
                        value = postItem?.messageItem?.createdAt?.parseOrNull,
                        DateTime.now(ISOChronology.getInstanceUTC()),
                        hasPreText = true,
                        isAlternate = false
                    )
                    (postItem as? PostListItem.NormalItem)?.attached = payload.attachment
                    ImageLoader.loadImage(thumbnailPhoto, payload.attachment?.fileName)
                }
            }
        }
    }

    /**
     * Every view type gets the same holder and layout.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PostListItem> = PostViewHolder(parent)

    inner class PostViewHolder(parent: ViewGroup) : BaseViewHolder<PostListItem>(parent.inflateView(R.layout.view_post_item)) {

        val binding: DetailCardBinding = DetailCardBinding.bind(itemView)

        init {
            // The footer is hidden once, when the holder is created, and is never shown again
            // here.
            binding.footerText.isVisible = false
            itemView.throttleClick(listener, LikeAction.GoListView)
            // The like area: selected means liked, so a tap takes the like back or gives it.
            binding.detailContent.setOnClickListener {
                listener.applyCondition(absoluteAdapterPosition, item, if (it.isSelected) LikeAction.Unlike else LikeAction.Like)
            }
            binding.badgeIcon.throttleClick(listener, LikeAction.ShowPicker)
        }

        override var item: PostListItem?
            get() = binding.mSummary

            set(item) {
            // Items that are not NormalItem bind as null. A null item also leaves the like area
            // unselected, because isLiked must be exactly true.
            val postItem = item as PostListItem?
            val normalItem = postItem as? PostListItem.NormalItem
            binding.setSummary(normalItem)
            binding.detailContent.isSelected = postItem?.messageItem?.isLiked == true
            // After 200 ms the callback reads mSummary and isExpanded at run time, so if the
            // holder is rebound in the meantime it works on the newest item.
            itemView.postDelayed({
                binding.mSummary?.let { SeeMoreTextCallback(itemView, it, isExpanded).onPreDraw() }
            }, 200L)
        }

    }

}
