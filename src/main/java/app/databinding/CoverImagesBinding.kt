/*
 * Binds one BrowseItem.SceneItem into a detail item layout: cover image, writer mention, counts,
 * location, name, number, hashtags and two flag icons. The private constructor receives the view
 * array from mapBindings() and passes indexed entries to DetailItemBinding. init then clears their
 * tags, keeps entry 5 as titleView2, tags the root and calls invalidateAll(). setItem(), or
 * setVariable() with id 59, stores the item, raises 0x1 and requests a rebind. executeBindings()
 * reads that item once and writes every view in a single block. There are no observed fields, so
 * onFieldChange() never asks for a rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.chat.message.BrowseItem
import com.google.android.material.imageview.ShapeableImageView
import app.extension.mentionOf
import app.extension.setLocalizedPlaceholderText
import app.extension.setMargins
import app.extension.setShortenedNumber
import app.extension.setVisible
import java.math.BigInteger

/**
 * Entry 0 of bindings is the root ConstraintLayout and entry 5 is kept here as titleView2; the
 * other entries fill the parent's view fields in the order its constructor takes them.
 */
class CoverImagesBinding private constructor(d: androidx.databinding.DataBindingComponent?, view: View, bindings: Array<Any?>)
    : DetailItemBinding(d, view, bindings[6] as AppCompatTextView, bindings[1] as ShapeableImageView, bindings[10] as AppCompatTextView, bindings[11] as AppCompatTextView, bindings[3] as AppCompatImageView, bindings[7] as AppCompatTextView, bindings[9] as AppCompatTextView, bindings[4] as AppCompatImageView, bindings[2] as AppCompatImageView, bindings[12] as AppCompatTextView, bindings[8] as AppCompatTextView) {

    /**
     * Asks mapBindings() for 14 slots, enough for the highest index, 13, registered in
     * sViewsWithIds, with no include layouts.
     */
    constructor(d: androidx.databinding.DataBindingComponent?, view: View) : this(d, view, ViewDataBinding.mapBindings(d, view, 14, null, sViewsWithIds))

    /**
     * Starts with every bit set, but init calls invalidateAll(), which replaces it with 0x2. Bit 0x1 is raised
     * by setItem and bit 0x2 by invalidateAll().
     */
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Not one of the parent's fields; assigned from bindings[5] in init and shows the item's
     * number.
     */
    @JvmField
    val titleView2: AppCompatTextView

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Reads item once so every view in this pass comes from the same object even if setItem()
        // runs meanwhile.
        val item = this.item
        // Either the setItem bit or the invalidateAll() bit makes this nonzero; with neither set,
        // every value below stays at its empty default.
        val itemDirty = dirtyFlags and 0x3L
        val imageMargin: Int
        val numLikes: BigInteger?
        val numBubbles: BigInteger?
        val numberText: String?
        val location: String?
        val imagePath: String?
        val name: String?
        val isUnpublished: Boolean
        val writerName: String?
        val isAdult: Boolean
        val hashtags: String?
        val hasNumber: Boolean
        if (itemDirty != 0L) {
            val adult: Boolean?
            val number: Int?
            if (item != null) {
                // Only the first cover image is used; a null list, an empty list or a null first
                // entry gives a null path.
                imagePath = item.coverImages?.getOrNull(0)?.imagePath
                val context = root.context
                // The same mention string feeds both subtitleView and actionView.
                writerName = mentionOf(context, item.writerName)
                adult = item.isAdult
                isUnpublished = item.isUnpublishedOrBlocked()
                numBubbles = item.numBubbles
                numLikes = item.numLikes
                name = item.name
                number = item.number
                hashtags = item.hashtags
                location = item.location
            } else {
                location = null
                number = null
                hashtags = null
                numLikes = null
                name = null
                imagePath = null
                writerName = null
                adult = null
                isUnpublished = false
                numBubbles = null
            }
            // A null adult flag unboxes to false, so an item without it counts as not adult.
            isAdult = ViewDataBinding.safeUnbox(adult)
            // A number of 0 still counts as present: it shows as "0" and makes titleView2 and
            // leftIconView visible; only null hides them.
            hasNumber = number != null
            if (itemDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isAdult) 0x8L else 0x4L
            }
            numberText = number?.toString()
            // Adult items get a margin of 4 and the rest 10; for example adult = null unboxes to
            // false and gives 10.
            imageMargin = if (isAdult) 4 else 10
        } else {
            imagePath = null
            imageMargin = 0
            writerName = null
            hasNumber = false
            numBubbles = null
            isUnpublished = false
            isAdult = false
            hashtags = null
            name = null
            location = null
            numberText = null
            numLikes = null
        }
        // Same bits as itemDirty, so all views are written together; no view has a bit of its own.
        if (dirtyFlags and 0x3L != 0L) {
            titleView.setShortenedNumber(numBubbles, null, null, null, null)
            app.image.ImageBindings.loadImage(imageView, imagePath, app.bundle2.GlideOptions.placeholderNarrative(), "?w=300", false)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, writerName)
            dateView.setLocalizedPlaceholderText(location)
            iconView.setVisible(isUnpublished)
            // The margin follows isAdult while iconView's visibility follows isUnpublished, so one
            // view reflects two different item flags.
            iconView.setMargins(imageMargin, null, null, null, null, null)
            valueView.setShortenedNumber(numLikes, null, null, null, null)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView2, numberText)
            titleView2.setVisible(hasNumber)
            infoView.setLocalizedPlaceholderText(name)
            leftIconView.setVisible(hasNumber)
            rightIconView.setVisible(isAdult)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerView, hashtags)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionView, writerName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Pending exactly when any dirty bit is set; there are no child bindings to ask.
        synchronized(this) { if (mDirtyFlags == 0L) { return false } }
        return true
    }

    /**
     * Replaces the mask with 0x2 rather than ORing it, which also drops a pending 0x1, since 0x2
     * alone passes the same test in executeBindings().
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The item is stored before its bit is raised, so a pass that sees 0x1 reads the new item; id
     * 59 is then announced to property observers.
     */
    override fun setItem(Item: BrowseItem.SceneItem?) {
        this.item = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps one view id to slot 13 of the array mapBindings() fills; that slot is not
            // passed to any view field here.
            sViewsWithIds.put(2131362627, 13)
        }
    }

    /**
     * Clears the tag on every bound view and tags the root so the binding can be found from its
     * view; invalidateAll() comes last, after titleView2 is assigned, so the first pass has every
     * view.
     */
    init {
        titleView.setTag(null)
        this.imageView.setTag(null)
        subtitleView.setTag(null)
        dateView.setTag(null)
        iconView.setTag(null)
        valueView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        titleView2 = bindings[5] as AppCompatTextView
        titleView2.setTag(null)
        infoView.setTag(null)
        leftIconView.setTag(null)
        rightIconView.setTag(null)
        footerView.setTag(null)
        actionView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only id 59 is accepted and cast to SceneItem?; a value of another type throws
            // ClassCastException, and any other id returns false.
            59 -> setItem(variable as BrowseItem.SceneItem?)
            else -> return false
        }
        return true
    }
}
