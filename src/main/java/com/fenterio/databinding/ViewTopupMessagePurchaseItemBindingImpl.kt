/*
 * Binds one TopupItems.MessagePurchaseItem into a row of three item views: a date-and-label view,
 * a description text and an amount text built from the item's debits. setItem and invalidateAll
 * only raise bits in mDirtyFlags and request a rebind. The binding runtime later calls
 * executeBindings, which reads and clears the flags under the object's lock and then pushes values
 * to the views. When no item is set, the views receive null values.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.TextBindingAdapter
import com.fenterio.R
import kotlin.jvm.internal.G_2
import time.ChapterDate
import topup.TopupItems
import view.TextBindingAdapters

class ViewTopupMessagePurchaseItemBindingImpl : ViewTopupMessagePurchaseItemBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only slot 4 is filled through this id table, and that view is the first one handed to
         * the base constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.textView, 4)
        }
    }

    // views
    private val mboundView0: ConstraintLayout
    private val mboundView3: AppCompatTextView

    // bit 0: item changed, bit 1: full rebind requested
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects the root's views into a 5-slot array, and the private constructor casts
     * each slot. If the layout's views have other types, construction fails with
     * ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : super(bindingComponent, root, 0,
            bindings[4] as AppCompatTextView,
            bindings[1] as AppCompatTextView,
            bindings[2] as AppCompatTextView)  {
        this.mboundView0 = (bindings[0] as ConstraintLayout).apply {
            tag = null
        }
        this.mboundView3 = (bindings[3] as AppCompatTextView).apply {
            tag = null
        }
        occurred.tag = null
        text.tag = null
        setRootTag(root)
        // The starting value of -1 already marks everything dirty; this call narrows it to the
        // full-rebind bit and schedules the first executeBindings.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 present right after field
            // initialisation.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an or, so a pending item bit is dropped. That is
            // harmless because executeBindings tests both bits together.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a change inside the item never triggers a rebind;
        // only setItem or invalidateAll does.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // Only id 60 is accepted, the same id setItem reports through notifyPropertyChanged. A
            // non-null value of another type throws ClassCastException, while null is accepted and
            // clears the item.
            60 -> {
                setItem(variable as TopupItems.MessagePurchaseItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setItem(item: TopupItems.MessagePurchaseItem?) {
        this.mItem = item
        synchronized(this) {
            // Every call marks the row dirty and requests a rebind, even when the same item is set
            // again.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var date: ChapterDate? = null
        var label: String? = null
        var textViewAndroidStringDescription: String? = null
        var androidStringDescriptionTextViewAndroidXAppcompatWidgetAppCompatTextViewAndroidStringLabelInt0: String? = null
        var dirtyFlags: Long = 0
        // Reading and zeroing the flags in one locked step means a setItem that arrives during
        // binding sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val mostPurchaseItem0 = 0x3L and dirtyFlags
        // With dirty flags but no item, the locals keep their null defaults and those nulls are
        // still written below.
        if (mostPurchaseItem0 != 0L && item != null) {
            date = item.date
            label = item.label
            textViewAndroidStringDescription = item.description
            // sum of the debited amounts; a missing amount counts as zero
            var total = 0
            // For example, debits with amounts 3, null and 5 give a total of 8 and the text "- "
            // followed by G_2.h(8). Null or empty debits give "- " with G_2.h(0).
            item.debits?.map { total += it.amount ?: 0 }
            androidStringDescriptionTextViewAndroidXAppcompatWidgetAppCompatTextViewAndroidStringLabelInt0 = "- " + G_2.h(total)
        }
        if (mostPurchaseItem0 != 0L) {
            // Bits 0 and 1 lead to the same three updates, so a full rebind and an item change are
            // handled identically.
            TextBindingAdapter.setText(mboundView3, androidStringDescriptionTextViewAndroidXAppcompatWidgetAppCompatTextViewAndroidStringLabelInt0)
            TextBindingAdapters.setOccurred(occurred, date, label)
            TextBindingAdapter.setText(text, textViewAndroidStringDescription)
        }
    }
}
