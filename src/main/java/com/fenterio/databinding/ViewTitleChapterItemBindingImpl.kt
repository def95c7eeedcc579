/*
 * Binds a chapter list item to a row with a background, name, date, rating, taps, comment count,
 * an optional icon and an included labels layout. The included layout has its own binding: it is
 * registered with setContainedBinding and observed as local field 0. It gets the item on every
 * full pass and is executed at the end of each pass. Dirty bit 1 is set when the labels binding
 * reports a change, bit 2 by setItem and bit 4 by invalidateAll. Pending-work checks, invalidation
 * and the lifecycle owner are all passed on to the child binding.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.Statistics
import titledetail.TitleChapterItem
import view.TextBindingAdapters
import view.ViewBindingAdapters
import java.math.BigInteger

class ViewTitleChapterItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewTitleChapterItemBinding(
    bindingComponent, root, 1,
    bindings[0] as ConstraintLayout?, bindings[6] as AppCompatTextView?, bindings[2] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[3] as AppCompatTextView?,
    bindings[7] as LayoutTitleDetailChapterItemLabelBinding?
) {
    /**
     * Bit 1 means the labels binding changed, bit 2 a new item and bit 4 a full rebind. The
     * constructor's observed-field count of 1 covers the labels binding.
     */
    private var mDirtyFlags = -1L
    private val mboundView1: AppCompatImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Registering the included binding as contained makes this binding the parent that receives
     * its change notices through onFieldChange.
     */
    init {
        background.setTag(null)
        chapterComments.setTag(null)
        chapterName.setTag(null)
        chapterRating.setTag(null)
        chapterTaps.setTag(null)
        date.setTag(null)
        setContainedBinding(layoutLabels)
        mboundView1 = bindings[1] as AppCompatImageView
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only fieldId 0 sets bit 1 and reports the change as handled. Other field ids return false.
     */
    private fun onChangeLayoutLabels(binding: LayoutTitleDetailChapterItemLabelBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item: TitleChapterItem? = mItem
        // The mask 6 is the item bit plus the full-rebind bit. A change in the labels binding
        // alone (bit 1) skips the view updates below.
        val changed = dirtyFlags and 6L
        // These keep false and 0 for a null item, so the background resource is 0 and the name
        // uses the non-highlighted colour.
        var highlighted = false
        var backgroundRes = 0
        val labelsVisible: Boolean
        val showIcon: Boolean
        val datetime: xf.b_2?
        val number: Int
        val numTaps: BigInteger?
        val numStars: Double?
        val chapterTitle: String?
        val colorFromResource: Int
        val numComments: BigInteger?
        if (changed != 0L) {
            val chapter: Chapter?
            if (item != null) {
                showIcon = item.showIcon
                datetime = item.chapter.datetime
                labelsVisible = item.hasLabels()
                highlighted = item.highlighted
                // For example, a highlighted item picks the first drawable and a normal item picks
                // the second. The same flag chooses the colour resource for the name below.
                backgroundRes = if (highlighted) 0x7F0800D0 else 0x7F0800CE
                chapter = item.chapter
                number = item.number
            } else {
                showIcon = false
                number = 0
                labelsVisible = false
                datetime = null
                chapter = null
            }
            if (changed != 0L) {
                dirtyFlags = dirtyFlags or (if (highlighted) 16L else 8L)
            }
            // The colour is resolved on every changed pass, even for a null item, because
            // highlighted then stays false.
            colorFromResource = ViewDataBinding.getColorFromResource(chapterName, if (highlighted) 0x7F060110 else 0x7F0605BA)
            val statistics: Statistics?
            if (chapter != null) {
                chapterTitle = chapter.name
                statistics = chapter.statistics
            } else {
                chapterTitle = null
                statistics = null
            }
            // A chapter with no statistics clears all three counters rather than keeping the
            // previous row's numbers.
            if (statistics != null) {
                numTaps = statistics.numTaps
                numStars = statistics.numStars
                numComments = statistics.numComments
            } else {
                numComments = null
                numStars = null
                numTaps = null
            }
        } else {
            colorFromResource = 0
            showIcon = false
            number = 0
            labelsVisible = false
            datetime = null
            numComments = null
            chapterTitle = null
            numStars = null
            numTaps = null
        }
        // Every view, the labels item and both visibilities are applied together whenever the item
        // changed or a full rebind is pending.
        if ((dirtyFlags and 6L) != 0L) {
            background.setBackgroundResource(backgroundRes)
            TextBindingAdapters.setNumber(chapterComments, numComments, null, null, null, null)
            chapterName.setTextColor(colorFromResource)
            TextBindingAdapters.setNumberedName(chapterName, chapterTitle, number)
            TextBindingAdapters.setNumber(chapterRating, numStars, null, null, null, "0.00")
            TextBindingAdapters.setNumber(chapterTaps, numTaps, null, null, null, null)
            TextBindingAdapters.setDateText(date, datetime, "yyyy.MM.dd")
            // The child binding gets the same item. Its own pass then runs in the
            // executeBindingsOn call below.
            layoutLabels.setItem(item)
            ViewBindingAdapters.setVisible(layoutLabels.root, labelsVisible)
            ViewBindingAdapters.setVisible(mboundView1, showIcon)
        }
        // This runs on every pass, outside the mask check. Work the child has pending, such as
        // what produced bit 1, is still carried out when this binding's own views need no update.
        ViewDataBinding.executeBindingsOn(layoutLabels)
    }

    /**
     * Reports pending work if this binding's bits are set or if the included labels binding still
     * has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutLabels.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Setting 4 and also invalidating the child makes one full pass refresh both bindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        layoutLabels.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the labels binding, and its changes go to onChangeLayoutLabels. Other local
     * ids are not observed and return false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeLayoutLabels(value as LayoutTitleDetailChapterItemLabelBinding?, fieldId)
    }

    override fun setItem(mItem: TitleChapterItem?) {
        this.mItem = mItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * The owner is forwarded so the included binding follows the same lifecycle as this row.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutLabels.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (60 == variableId) {
            setItem(value as TitleChapterItem?)
            return true
        }
        return false
    }

    companion object {
        /**
         * The table has 8 slots, matching the 8 passed to mapBindings. The one include sits in the
         * root at index 0, and its binding goes to slot 7, which the constructor passes to the
         * superclass as the labels binding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes.setIncludes(0, arrayOf("layout_title_detail_chapter_item_label"), intArrayOf(7), intArrayOf(0x7F0D0206))
            sViewsWithIds = null
        }
    }
}
