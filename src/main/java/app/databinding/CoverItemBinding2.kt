/*
 * Binds one BrowseItem.SceneItem to a scene row: cover image, title, description, view and like
 * counts, writer mention, hashtags, rank and two marks. setItem sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock; if either is set, it
 * reads every value from the item and writes all views in one pass. The private properties and the
 * file-level extensions only rename base views and item members, and every value passes through
 * them on its way to a view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.bundle2.GlideOptions
import app.chat.message.BrowseItem
import app.extension.mentionOf
import app.extension.setLocalizedPlaceholderText
import app.extension.setMargins
import app.extension.setShortenedNumber
import app.extension.setVisible
import app.image.ImageBindings as ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import java.math.BigInteger

class CoverItemBinding2 private constructor(
    containingBinding: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ProfileBinding2(
    view,
    bindings[4] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[6] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[9] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    containingBinding,
    bindings[1] as ShapeableImageView
) {

    /**
     * Bit 0x1 is a new item and 0x2 a full refresh. The -1 start is replaced by 0x2 when init
     * calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    // The base's views under this binding's names. view_chat_bot_scene_item is the universe row
    // (CoverImageBinding3) less its world-book icon: the unpublished icon (slot 3) takes the margin,
    // slot 2 is the adult mark, slot 4 the number icon; the texts follow one slot earlier.
    private val viewCountView get() = nameText
    private val coverImageView get() = imageView
    private val descriptionView get() = badgeText
    private val likeCountView get() = statusText
    private val titleView get() = summaryText
    private val rankIcon get() = icon
    private val compactMark get() = badgeImage
    private val labelView get() = mainText
    private val mentionView get() = cardNameText
    /**
     * iconView and rankView are the two bound views the base class doesn't take; they are held
     * here from slots 3 and 5.
     */
    val iconView: AppCompatImageView
    val rankView: AppCompatTextView
    init {
        bindings[12] as AppCompatImageView?
        viewCountView.tag = null
        coverImageView.tag = null
        descriptionView.tag = null
        likeCountView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        iconView = bindings[3] as AppCompatImageView
        iconView.tag = null
        rankView = bindings[5] as AppCompatTextView
        rankView.tag = null
        titleView.tag = null
        rankIcon.tag = null
        compactMark.tag = null
        labelView.tag = null
        mentionView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills 13 slots. sViewsWithIds supplies the one view found by id, slot 12, which
     * init only casts.
     */
    constructor(container: DataBindingComponent?, view: View)
        : this(container, view, ViewDataBinding.mapBindings(container, view, 13, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The item views still refresh, because executeBindings tests
            // mask 3, which includes 0x2.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        _object: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setItem(item: BrowseItem.SceneItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        // Uses the same id 59 that setVariable accepts.
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags_item: Long = 0
        // The snapshot and the clear happen in one locked step; a setItem that arrives during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags_item = dirtyFlags
            dirtyFlags = 0
        }
        val item = this.item
        val dirtyFlagsItem = dirtyFlags_item and 3L
        var margin = 0
        var description: String? = null
        var imagePath: String? = null
        var likeCount: BigInteger? = null
        var viewCount: BigInteger? = null
        var rankText: String? = null
        var title: String? = null
        var hasIcon = false
        var isCompact = false
        var mention: String? = null
        var label: String? = null
        var hasRank = false
        if (dirtyFlagsItem != 0L) {
            var isCompactValue: Boolean? = null
            var rank: Int? = null
            // With a null item every value keeps its default. Counts and texts are cleared, the
            // cover loads with a null path, and rank, icon and compact mark hide.
            if (item != null) {
                // Takes the first cover image's path; a null or empty list gives null.
                imagePath = item.coverImages?.getOrNull(0)?.imagePath
                val context = root.context
                mention = mentionOf(context, item.mention)
                isCompactValue = item.isCompact
                hasIcon = item.hasIcon()
                viewCount = item.viewCount
                likeCount = item.likeCount
                title = item.title
                rank = item.rank
                label = item.label()
                description = item.description
            }
            // A null isAdult counts as false.
            isCompact = ViewDataBinding.safeUnbox(isCompactValue)
            hasRank = rank != null
            if (dirtyFlagsItem != 0L) {
                dirtyFlags_item = dirtyFlags_item or (if (isCompact) 8L else 4L)
            }
            // For example, rank 3 gives the text "3" and shows both rankView and rankIcon. A null
            // rank hides both and sets null text.
            rankText = rank?.toString()
            // Compact rows pass 4 as the first setMargins argument for iconView, and others pass
            // 10. For example, an adult scene gets 4 and also shows compactMark.
            margin = if (isCompact) 4 else 10
        }
        if (dirtyFlags_item and 3L != 0L) {
            // Both counts go to setShortenedNumber with only the value given; a null count is
            // passed on as it is.
            viewCountView.setShortenedNumber(viewCount, null, null, null, null)
            // A new load is issued on every pass, with the narrative placeholder options, the
            // "?w=300" suffix argument and false.
            ImageLoader.loadImage(coverImageView, imagePath, GlideOptions.placeholderNarrative(), "?w=300", false)
            descriptionView.setLocalizedPlaceholderText(description)
            likeCountView.setShortenedNumber(likeCount, null, null, null, null)
            iconView.setVisible(hasIcon)
            iconView.setMargins(margin, null, null, null, null, null)
            TextViewBindingAdapter.setText(rankView, rankText)
            rankView.setVisible(hasRank)
            titleView.setLocalizedPlaceholderText(title)
            rankIcon.setVisible(hasRank)
            compactMark.setVisible(isCompact)
            TextViewBindingAdapter.setText(labelView, label)
            TextViewBindingAdapter.setText(mentionView, mention)
        }
    }

    companion object {

        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362627, 12)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 59 is handled, and the cast throws for a value that is neither a SceneItem nor
        // null.
        if (59 == variableId) {
            setItem(variable as BrowseItem.SceneItem?)
            return true
        }
        return false
    }
}

// The scene item's members under the names this binding reads them by.
private val BrowseItem.SceneItem.mention get() = writerName
private val BrowseItem.SceneItem.isCompact get() = isAdult
/**
 * iconView is shown exactly when this returns true.
 */
private fun BrowseItem.SceneItem.hasIcon() = isUnpublishedOrBlocked()
private val BrowseItem.SceneItem.viewCount get() = numBubbles
private val BrowseItem.SceneItem.likeCount get() = numLikes
private val BrowseItem.SceneItem.title get() = name
private val BrowseItem.SceneItem.rank get() = number
private fun BrowseItem.SceneItem.label() = hashtags
private val BrowseItem.SceneItem.description get() = location
