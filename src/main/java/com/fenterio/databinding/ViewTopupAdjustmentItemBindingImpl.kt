/*
 * Binds one balance adjustment entry to its row: a signed amount with a color, a date, and the
 * adjustment's reason text. setItem and setVariable only store the item and set bit 0 of
 * dirtyFlags under a lock; invalidateAll sets bit 1. executeBindings is the only place the views
 * are written. It takes a snapshot of the flags, derives every value from that one item, and
 * pushes them through the text adapters. The init block at the end maps the views, then queues the
 * first full pass.
 */
package com.fenterio.databinding

import adapters.TextBindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import chapter.ChapterDate
import com.fenterio.R
import com.fenterio.data.request.topup.Transaction
import textview.TextBindingAdapter
import topup.TopupItems
import kotlin.math.abs

class ViewTopupAdjustmentItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TopupAdjustmentItemBinding(
    bindingComponent,
    root,
    0,
    bindings[4] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?
) {


    private val rootLayout: ConstraintLayout

    private val valueView: AppCompatTextView
    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first
     * executeBindings pass.
     */
    private var dirtyFlags: Long = -1

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered (0 is passed to the superclass), so this never has a
        // change to react to.
        return false
    }

    override fun setItem(item: TopupItems.AdjustmentItem?) {
        // Sets bit 0 and schedules a rebind; the text is not touched here.
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }


    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setItem arriving
            // mid-pass sets bits that the next pass will see.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var itemDate: ChapterDate? = null
        var itemGetStyle: Int
        var itemEdgeChapterDate: String? = null
        var itemAdjustment: Transaction.Adjustment? = null
        var itemEdgeLanguageReason: String? = null
        var itemEdgeValue: String? = null
        val item = mItem

        if (dirtyFlags and 0x3L != 0L) {


            if (item != null) {
                // read item.date
                itemDate = item.date
                // read item.amount
                val itemGetValue = item.amount
                // Amount 0 or null picks the first color and "+ ". For -12, the second color is
                // used and the text is "- " plus G_2.h(12).
                val itemAmount = itemGetValue ?: 0
                // text color for gained or lost amounts
                itemGetStyle = if (itemAmount >= 0) 2131100929 else 2131101013
                // read item.dateText
                itemEdgeChapterDate = item.dateText
                // read item.adjustment
                itemAdjustment = item.adjustment
                // read itemAdjustment.languageReason, empty when missing
                itemEdgeLanguageReason = itemAdjustment?.languageReason ?: ""
                // signed, formatted absolute amount
                itemEdgeValue = if (itemAmount >= 0) "+ " + kotlin.jvm.internal.G_2.h(abs(itemAmount))
                else "- " + kotlin.jvm.internal.G_2.h(abs(itemAmount))
            } else {
                // A missing item leaves color 0 and null texts, which are still passed on below.
                itemGetStyle = 0
            }


        } else {
            itemGetStyle = 0
        }
        if (dirtyFlags and 0x3L != 0L) {

            TextBindingAdapter.setText(valueView, itemEdgeValue)
            TextBindingAdapters.setTextColorRes(valueView,itemGetStyle)
            TextBindingAdapters.setChapterDate(occurred,itemDate,itemEdgeChapterDate)
            // The reason is bound into the superclass's text view.
            TextBindingAdapter.setText(text, itemEdgeLanguageReason)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean =
        synchronized(this) {
            dirtyFlags != 0L
        }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 2 instead of or-ing it in; 2 lies inside the 0x3 mask, so any earlier item
            // change is rebound too.
            dirtyFlags = 1L shl 1
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 60 is the id of the item variable
        if (60 == variableId) {
            // A value that is neither null nor an AdjustmentItem makes this cast throw. Any other
            // variable id returns false.
            setItem(variable as TopupItems.AdjustmentItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.arrow_image, 4)
        }
    }

    /**
     * This block runs after the dirtyFlags initializer above, because Kotlin runs initializers and
     * init blocks in declaration order. It assigns the two vals that have no initializer, then
     * clears the mapping tags and queues the first bind.
     */
    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        valueView = bindings[3] as AppCompatTextView
        valueView.setTag(null)
        occurred.setTag(null)
        text.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
