/*
 * Binds one bubble reward entry to its row: a signed amount with a color, a date, and a fixed text
 * that depends only on a full rebind. dirtyFlags carries the state between calls, under
 * synchronized(this). Bit 0 comes from setItem and bit 1 from invalidateAll. executeBindings
 * checks the two bits separately, so a new item refreshes the amount and date, but the fixed text
 * is written only when bit 1 is set. The constructor assigns the views before invalidateAll,
 * because the first pass writes to them.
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
import textview.TextBindingAdapter
import topup.TopupItems
import kotlin.math.abs

class ViewTopupBubbleRewardItemBindingImpl : TopupBubbleRewardItemBinding {
    private val rootLayout: ConstraintLayout
    private val valueView: AppCompatTextView
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass.
     */
    private var dirtyFlags: Long = -1
    override fun hasPendingBindings(): Boolean =
        synchronized(this) {
            dirtyFlags != 0L
        }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting the flags to 2 means the next pass runs both the item branch and the
            // fixed-text branch.
            dirtyFlags = 1L shl 1
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The superclass gets 0 observable fields, so no field change ever arrives.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 60 is the id of the item variable
        if (60 == variableId) {
            // A cast failure throws for a wrong non-null type. Ids other than 60 return false
            // without touching the item.
            setItem(variable as TopupItems.BubbleRewardItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: TopupItems.BubbleRewardItem?) {
        this.mItem = item
        synchronized(this) {
            // Only bit 0 is set, so the next pass refreshes the item views but skips the 0x2
            // branch.
            dirtyFlags = dirtyFlags or 1L

        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var itemGetStyle: Int
        var itemDate: ChapterDate? = null
        var itemEdgeChapterDate: String? = null
        var itemEdgeValue: String? = null
        synchronized(this) {
            // Taking and zeroing the flags together keeps bits from a concurrent setItem for the
            // next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = mItem

        if (dirtyFlags and 0x3L != 0L) {


            if (item != null) {
                // read item.amount
                val itemGetValue = item.amount
                // A null amount is treated as 0, so it shows "+ " with the first color. For -4,
                // the text is "- " plus G_2.h(4) in the second color.
                val itemAmount = itemGetValue ?: 0
                // text color for gained or lost amounts
                itemGetStyle = if (itemAmount >= 0) 2131100929 else 2131101013
                // read item.date
                itemDate = item.date
                // read item.dateText
                itemEdgeChapterDate = item.dateText
                // signed, formatted absolute amount
                itemEdgeValue = if (itemAmount >= 0) "+ " + kotlin.jvm.internal.G_2.h(abs(itemAmount))
                else "- " + kotlin.jvm.internal.G_2.h(abs(itemAmount))
            } else {
                // No item leaves color 0 and null text and date, which are still bound below.
                itemGetStyle = 0
            }


        }else{
            itemGetStyle = 0
        }
        if (dirtyFlags and 0x3L != 0L) {

            TextBindingAdapter.setText(valueView, itemEdgeValue)
            TextBindingAdapters.setTextColorRes(valueView,itemGetStyle)
            TextBindingAdapters.setChapterDate(occurred,itemDate,itemEdgeChapterDate)
        }
        // After setItem alone the flags are 1, and 1 and 2 is 0, so this branch is skipped. After
        // invalidateAll the flags are 2, so it runs.
        if (dirtyFlags and 0x2L != 0L) {
            // fixed text, bound only on a full rebind
            TextBindingAdapters.setTextWithQuantity(text, 2131820582, 2)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0, bindings[4] as AppCompatTextView?, bindings[1]
                as AppCompatTextView?, bindings[2] as AppCompatTextView?
    ) {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        valueView = bindings[3] as AppCompatTextView
        valueView.setTag(null)
        occurred.setTag(null)
        text.setTag(null)
        // setRootTag links the root back to this binding. invalidateAll then queues the first full
        // pass, which also sets the fixed text.
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.arrow_image, 4)
        }
    }
}
