/*
 * Binds a BrowseItem.PersonaItem to a fixed set of views. mapBindings collects 15 view slots from
 * the layout. The private constructor passes most of them to ItemDetailBinding and keeps slots 0,
 * 4 and 6 for itself, and the init block clears tags and schedules the first bind. setItem and
 * invalidateAll only record what changed in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those flags under the object's lock, pulls all values from the item in
 * one pass and writes every view whenever either flag bit is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.chat.message.BrowseItem
import app.chat.message.TagNameMapper
import app.extension.*
import com.google.android.material.imageview.ShapeableImageView
import java.math.BigInteger

/**
 * Slots reach the superclass in the order 7, 1, 11, 12, 3, 8, 10, 5, 2, 13, 9 rather than by
 * index, so each position must line up with the matching ItemDetailBinding parameter.
 */
class AlbumDetailBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemDetailBinding(bindingComponent, root,
        bindings[7] as AppCompatTextView, bindings[1] as ShapeableImageView, bindings[11] as AppCompatTextView,
        bindings[12] as AppCompatTextView, bindings[3] as AppCompatImageView, bindings[8] as AppCompatTextView,
        bindings[10] as AppCompatTextView, bindings[5] as AppCompatImageView, bindings[2] as AppCompatImageView,
        bindings[13] as AppCompatTextView, bindings[9] as AppCompatTextView) {

    /**
     * The start value -1 has every bit set, so hasPendingBindings is true and the first
     * executeBindings binds before any item is given. Bit 1 marks a new item and bit 2 a full
     * invalidation.
     */
    var mDirtyFlags: Long = -1L
    val coverImage: AppCompatImageView
    val titleText: AppCompatTextView

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // mapBindings places the view with this id into slot 14, the last of the 15 slots. No
            // field in this class reads that slot.
            sViewsWithIds.put(2131362627, 14)
        }
    }

    /**
     * Builds the slot array from root first, then the private constructor casts each slot to its
     * view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    init {
        this.title.setTag(null as Any?)
        this.avatar.setTag(null as Any?)
        this.subtitle.setTag(null as Any?)
        this.date.setTag(null as Any?)
        this.badge.setTag(null as Any?)
        this.price.setTag(null as Any?)
        val rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null as Any?)
        this.coverImage = bindings[4] as AppCompatImageView
        this.coverImage.setTag(null as Any?)
        this.titleText = bindings[6] as AppCompatTextView
        this.titleText.setTag(null as Any?)
        this.status.setTag(null as Any?)
        this.favoriteIcon.setTag(null as Any?)
        this.menuIcon.setTag(null as Any?)
        this.count.setTag(null as Any?)
        this.caption.setTag(null as Any?)
        // Each bound view's tag is reset before the root is tagged with this binding.
        // invalidateAll then queues the first bind.
        setRootTag(root)
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true else return false }
    }

    override fun invalidateAll() {
        // This overwrites the flags rather than ORing into them. Bit 2 alone still passes the mask
        // 3 test in executeBindings, so a full rebind still happens.
        synchronized(this) { mDirtyFlags = 2L }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: BrowseItem.PersonaItem?) {
        this.item = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        // 59 is the same variable id that setVariable accepts.
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared in one locked step. A setItem that lands during this pass
        // sets bit 1 again, which schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val item = this.item
        // Mask 3 covers both bits. After invalidateAll alone, dirtyFlags is 2 and 2 and 3 gives 2,
        // so every view is rebound.
        val changed = dirtyFlags and 3L
        var hasCyreRel = false
        var isAdult = false
        var badgeMargin = 0
        var numBubbles: BigInteger? = null
        var numLikes: BigInteger? = null
        var numberText: String? = null
        var introduction: String? = null
        var imagePath: String? = null
        var name: String? = null
        var unpublishedOrBlocked = false
        var writerText: String? = null
        var hasNumber = false
        var tagsText: String? = null
        if (changed != 0L) {
            var adult: Boolean? = null
            var number: Int? = null
            // With a null item every value keeps its default: texts and counts are null, all
            // visibility flags are false, and badgeMargin becomes 10 because isAdult unboxes to
            // false.
            if (item != null) {
                // getOrNull(0) gives null for both a null and an empty cover list.
                imagePath = item.coverImages?.getOrNull(0)?.imagePath
                writerText = mentionOf(root.context, item.writerName)
                adult = item.isAdult
                unpublishedOrBlocked = item.isUnpublishedOrBlocked()
                numLikes = item.numLikes
                numBubbles = item.numBubbles
                name = item.name
                number = item.number
                // Mapped tag names are joined with no separator, and an empty tag list gives "". A
                // mapper result that is not a String makes the cast throw.
                tagsText = item.tags.joinToString("") { TagNameMapper(0)(it) as String }
                hasCyreRel = item.hasCyreRel
                introduction = item.introduction
            }

            // safeUnbox turns a null adult flag into false.
            isAdult = ViewDataBinding.safeUnbox(adult)
            // A number of 7 gives numberText "7" and shows titleText and favoriteIcon. A null
            // number hides both and sets the text to null.
            hasNumber = number != null
            if (changed != 0L) {
                if (isAdult) {
                    dirtyFlags = dirtyFlags or 8L
                } else {
                    dirtyFlags = dirtyFlags or 4L
                }
            }

            numberText = number?.toString()

            if (isAdult) {
                badgeMargin = 4
            } else {
                badgeMargin = 10
            }
        }

        if ((dirtyFlags and 3L) != 0L) {
            setShortenedNumber(this.title, numLikes, null as String?, null as String?, null as Number?, null as Number?)
            app.image.ImageBindings.loadImage(this.avatar, imagePath, app.bundle2.GlideOptions.placeholderNarrative(), "?w=300", false)
            // writerText is bound twice, to subtitle (slot 11) here and to caption (slot 9) below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, writerText)
            setLocalizedPlaceholderText(this.date, introduction)
            // badge is visible only for unpublished or blocked items. Its margin is 4 for adult
            // items and 10 otherwise.
            setVisible(this.badge, unpublishedOrBlocked)
            setMargins(this.badge, badgeMargin, null as Number?, null as Number?, null as Number?, null as Number?, null as Number?)
            setShortenedNumber(this.price, numBubbles, null as String?, null as String?, null as Number?, null as Number?)
            setVisible(this.coverImage, hasCyreRel)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, numberText)
            setVisible(this.titleText, hasNumber)
            setLocalizedPlaceholderText(this.status, name)
            setVisible(this.favoriteIcon, hasNumber)
            // menuIcon is shown only for adult items.
            setVisible(this.menuIcon, isAdult)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, tagsText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, writerText)
        }

    }

    /**
     * Only id 59 is accepted, and it returns true. Any other id is ignored and returns false. A
     * value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setItem(variable as BrowseItem.PersonaItem?)
            else -> return false
        }
        return true
    }
}
