/*
 * Binds a BrowseItem.PersonaItem to a list-item layout of 14 view slots. It keeps the same
 * dirty-flag protocol as the detail layout. The private constructor hands slots to
 * ItemSummaryBinding and keeps slots 0, 4 and 6. The init block resets tags and calls
 * invalidateAll, so a bind is queued even before setItem runs. setItem and invalidateAll only mark
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock,
 * then reads the item once and writes every view.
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
import app.extension.mentionOf
import com.google.android.material.imageview.ShapeableImageView
import java.math.BigInteger

/**
 * The superclass receives slots in the order 7, 1, 11, 3, 8, 10, 5, 2, 12, 9. Each position must
 * match the ItemSummaryBinding parameter it fills.
 */
class AlbumItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    ItemSummaryBinding(bindingComponent, root,
        bindings[7] as AppCompatTextView, bindings[1] as ShapeableImageView, bindings[11] as AppCompatTextView,
        bindings[3] as AppCompatImageView, bindings[8] as AppCompatTextView, bindings[10] as AppCompatTextView,
        bindings[5] as AppCompatImageView, bindings[2] as AppCompatImageView, bindings[12] as AppCompatTextView,
        bindings[9] as AppCompatTextView) {

    /**
     * Starts as -1, all bits set, so a bind is pending from construction. Bit 1 marks a new item
     * and bit 2 a full invalidation.
     */
    var mDirtyFlags = -1L
    val coverImage: AppCompatImageView
    val titleText2: AppCompatTextView

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // mapBindings puts the view with this id into slot 13, the last of the 14 slots. No
            // field here reads it.
            sViewsWithIds.put(2131362627, 13)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))

    init {
        titleText.setTag(null as Any?)
        iconImage.setTag(null as Any?)
        subtitleText.setTag(null as Any?)
        badgeIcon.setTag(null as Any?)
        priceText.setTag(null as Any?)
        val rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null as Any?)
        coverImage = bindings[4] as AppCompatImageView
        coverImage.setTag(null as Any?)
        titleText2 = bindings[6] as AppCompatTextView
        titleText2.setTag(null as Any?)
        valueText.setTag(null as Any?)
        leftIcon.setTag(null as Any?)
        rightIcon.setTag(null as Any?)
        captionText.setTag(null as Any?)
        detailText.setTag(null as Any?)
        // Tags are reset on every bound view before the root is tagged. invalidateAll then queues
        // the first bind.
        setRootTag(root)
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true else return false }
    }

    override fun invalidateAll() {
        // This replaces any pending bits with 2. That still satisfies the mask 3 test, so the item
        // is rebound.
        synchronized(this) { mDirtyFlags = 2L }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: BrowseItem.PersonaItem?) {
        this.item = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        // 59 matches the id handled by setVariable.
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing together under the lock means a setItem during this pass re-marks
        // bit 1 and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val item = this.item
        // Nonzero when either bit is set. For example, a start value of -1 and 3 gives 3.
        val changed = dirtyFlags and 3L
        var hasCyreRel = false
        var isAdult = false
        var badgeMargin = 0
        var introduction: String? = null
        var imagePath: String? = null
        var numBubbles: BigInteger? = null
        var numLikes: BigInteger? = null
        var numberText: String? = null
        var name: String? = null
        var unpublishedOrBlocked = false
        var hasNumber = false
        var writerText: String? = null
        var tagsText: String? = null
        if (changed != 0L) {
            var adult: Boolean? = null
            var number: Int? = null
            // For a null item the texts and counts stay null, badgeIcon, coverImage and the icons
            // stay hidden, and badgeMargin is 10.
            if (item != null) {
                // A null or empty cover list yields a null image path.
                imagePath = item.coverImages?.getOrNull(0)?.imagePath
                writerText = mentionOf(root.context, item.writerName)
                adult = item.isAdult
                unpublishedOrBlocked = item.isUnpublishedOrBlocked()
                numLikes = item.numLikes
                numBubbles = item.numBubbles
                name = item.name
                number = item.number
                // Tag names are concatenated without a separator. No tags gives "".
                tagsText = item.tags.joinToString("") { TagNameMapper(0)(it) as CharSequence }
                hasCyreRel = item.hasCyreRel
                introduction = item.introduction
            }

            isAdult = ViewDataBinding.safeUnbox(adult)
            // hasNumber controls both titleText2 and leftIcon. For example, number 12 shows both
            // with text "12".
            hasNumber = number != null
            if (changed != 0L) {
                if (isAdult) {
                    dirtyFlags = dirtyFlags or 8L
                } else {
                    dirtyFlags = dirtyFlags or 4L
                }
            }

            numberText = number?.toString()

            // Adult items get a badge margin of 4, and all others, including a null item, get 10.
            if (isAdult) {
                badgeMargin = 4
            } else {
                badgeMargin = 10
            }
        }

        if ((dirtyFlags and 3L) != 0L) {
            setShortenedNumber(this.titleText, numLikes, null as String?, null as String?, null as Number?, null as Number?)
            app.image.ImageBindings.loadImage(this.iconImage, imagePath, app.bundle2.GlideOptions.placeholderNarrative(), "?w=300", false)
            setLocalizedPlaceholderText(this.subtitleText, introduction)
            // badgeIcon is visible only when isUnpublishedOrBlocked() returned true.
            setVisible(this.badgeIcon, unpublishedOrBlocked)
            setMargins(this.badgeIcon, badgeMargin, null as Number?, null as Number?, null as Number?, null as Number?, null as Number?)
            setShortenedNumber(this.priceText, numBubbles, null as String?, null as String?, null as Number?, null as Number?)
            setVisible(this.coverImage, hasCyreRel)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, numberText)
            setVisible(this.titleText2, hasNumber)
            setLocalizedPlaceholderText(this.valueText, name)
            setVisible(this.leftIcon, hasNumber)
            setVisible(this.rightIcon, isAdult)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, tagsText)
            // The writer mention goes to detailText, and the joined tags go to captionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, writerText)
        }

    }

    /**
     * Returns true only for id 59. The cast throws if the value is not a PersonaItem or null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setItem(variable as BrowseItem.PersonaItem?)
            else -> return false
        }
        return true
    }
}
