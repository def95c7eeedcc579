/*
 * Binds one TopupItems.ShampooPurchaseRefundItem into a row showing date and label, a description,
 * and an amount whose sign picks both the prefix and one of two color ids. Binding is deferred:
 * setItem and invalidateAll only raise bits in mDirtyFlags and request a rebind. The runtime then
 * calls executeBindings, which snapshots and clears the flags under the lock before writing the
 * views. With no item, nulls and a color of 0 are written.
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

class ViewTopupShampooPurchaseRefundItemBindingImpl : ViewTopupShampooPurchaseRefundItemBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The textView id puts its view in slot 4, which is passed first to the base constructor.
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
     * Five slots are mapped from the root. A ClassCastException in the private constructor means
     * the layout's views have different types.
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
        // Narrows the initial -1 to bit 1 and schedules the first pass.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                // The binding is pending whenever any flag bit is set, including right after
                // construction.
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Changes inside the item are not observed; only setItem or invalidateAll refresh the row.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // Id 60 is the one setItem reports through notifyPropertyChanged. For other ids
            // nothing is set and false is returned.
            60 -> {
                setItem(variable as TopupItems.ShampooPurchaseRefundItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setItem(item: TopupItems.ShampooPurchaseRefundItem?) {
        this.mItem = item
        synchronized(this) {
            // Bit 0 is or-ed in so that a pending bit 1 survives; either bit leads to the same
            // view updates.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var androidxAppcompatWidgetAppCompatTextViewVStringAmount: String? = null
        var androidxAppcompatWidgetAppCompatTextViewAndroidColorOne = 0
        var date: ChapterDate? = null
        var label: String? = null
        var textViewAndroidStringTopup: String? = null
        var dirtyFlags: Long = 0
        // Copying and zeroing the flags in one locked step keeps a setItem that arrives mid-pass
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val mostPurchaseItem4 = 0x3L and dirtyFlags
        // For example, amount -12 picks the second color and "- " with G_2.h(12). Amount 0 or null
        // picks the first color and "+ " with G_2.h(0).
        if (mostPurchaseItem4 != 0L && item != null) {
            date = item.date
            textViewAndroidStringTopup = item.description
            // non-negative amounts and negative amounts use different text colors
            androidxAppcompatWidgetAppCompatTextViewAndroidColorOne = if ((item.amount ?: 0) >= 0) 2131100929 else 2131101113
            label = item.label
            // The amount is read again with the same null default as the color test, so the text
            // and color always agree on the sign.
            val amount = item.amount ?: 0
            androidxAppcompatWidgetAppCompatTextViewVStringAmount = if (amount >= 0) {
                "+ " + G_2.h(Math.abs(amount))
            } else {
                "- " + G_2.h(Math.abs(amount))
            }
        }

        // This block runs for a null item as well, writing null to every text and 0 as the color.
        if (mostPurchaseItem4 != 0L) {
            TextBindingAdapter.setText(mboundView3, androidxAppcompatWidgetAppCompatTextViewVStringAmount)
            TextBindingAdapters.setTextColor(mboundView3, androidxAppcompatWidgetAppCompatTextViewAndroidColorOne)
            TextBindingAdapters.setOccurred(occurred, date, label)
            TextBindingAdapter.setText(text, textViewAndroidStringTopup)
        }
    }
}
