/*
 * Binds one ad reward entry to its row views. setItem or setVariable stores the item and marks it
 * dirty, and the library later calls executeBindings, which turns the item's amount and date into
 * text and a text color. dirtyFlags is shared by every method and guarded by synchronized(this):
 * bit 0 means the item changed, and bit 1 means a full rebind. The private constructor must map
 * the views and clear their tags before invalidateAll queues the first pass, because that pass
 * writes into those views.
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
import textview.TextBindingAdapter
import topup.TopupItems
import kotlin.math.abs

class ViewTopupAdRewardItemBindingImpl : TopupAdRewardItemBinding {
    private val rootLayout: ConstraintLayout
    private val valueView: AppCompatTextView
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private var dirtyFlags: Long = -1
    override fun hasPendingBindings(): Boolean =
        synchronized(this) {
            dirtyFlags != 0L
        }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns exactly 2 rather than or-ing it in. That value still falls inside the 0x3
            // mask, so a pending item change is covered by the full rebind.
            dirtyFlags = 1L shl 1
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The super call registers 0 observable fields, so there is never a field change to
        // handle.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 60 is the id of the item variable
        if (60 == variableId) {
            setItem(variable as TopupItems.AdRewardItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: TopupItems.AdRewardItem?) {
        // Only stores the item and sets bit 0. The views change later, when the scheduled rebind
        // runs executeBindings.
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
            // Reading and clearing the flags in one locked step means an item set during this pass
            // leaves fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var itemDate: ChapterDate? = null
        var itemGetStyle: Int
        var itemEdgeChapterDate: String? = null
        var itemEdgeValue: String? = null
        val item = mItem

        if (dirtyFlags and 0x3L != 0L) {

            if (item != null) {
                // read item.date
                itemDate = item.date
                // read item.amount
                val itemGetValue = item.amount
                // A null amount counts as 0, which takes the "+ " branch and the first color. For
                // -7, the second color is chosen and the text is "- " plus G_2.h(7).
                val itemAmount = itemGetValue ?: 0
                // text color for gained or lost amounts
                itemGetStyle = if (itemAmount >= 0) 2131100929 else 2131101013
                // read item.dateText
                itemEdgeChapterDate = item.dateText

                // signed, formatted absolute amount
                itemEdgeValue = if (itemAmount >= 0) "+ " + kotlin.jvm.internal.G_2.h(abs(itemAmount))
                else "- " + kotlin.jvm.internal.G_2.h(abs(itemAmount))
            } else {
                // With no item, the color is 0 and the text and date stay null, and they are still
                // handed to the adapters below.
                itemGetStyle = 0
            }

        } else {
            itemGetStyle = 0
        }
        if (dirtyFlags and 0x3L != 0L) {

            TextBindingAdapter.setText(valueView, itemEdgeValue)
            TextBindingAdapters.setTextColorRes(valueView,itemGetStyle)
            TextBindingAdapters.setChapterDate(occurred,itemDate,itemEdgeChapterDate)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0, bindings[1] as AppCompatTextView?, bindings[3]
                as AppCompatTextView?
    ) {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        valueView = bindings[2] as AppCompatTextView
        valueView.setTag(null)
        occurred.setTag(null)
        // setRootTag links the root view back to this binding before invalidateAll queues the
        // first full pass.
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // The view with this id is located by id and stored in slot 3.
            sViewsWithIds.put(2131363480, 3)
        }
    }
}
