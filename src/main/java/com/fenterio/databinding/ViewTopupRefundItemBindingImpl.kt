/*
 * Binds one TopupItems.RefundItem into a row showing its date and label, plus an amount text built
 * from the sum of its debits. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings, run later by the binding runtime, reads and clears the flags under the
 * lock and writes the two views. An unset item leaves both views fed with null values.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fenterio.R
import kotlin.jvm.internal.G_2
import topup.TopupItems
import view.TextBindingAdapters
import time.ChapterDate
import binding.TextBindingAdapter

class ViewTopupRefundItemBindingImpl : ViewTopupRefundItemBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The view with id textView2 goes to slot 3, which becomes the second view handed to the
         * base constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.textView2, 3)
        }
    }

    // views
    private val mboundView0: ConstraintLayout
    private val mboundView2: AppCompatTextView

    // bit 0: item changed, bit 1: full rebind requested
    private var mDirtyFlags: Long = -1L

    /**
     * A four-slot array is built from the root. The casts in the private constructor fail with
     * ClassCastException if the layout's views have other types.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : super(bindingComponent, root, 0,
            bindings[1] as AppCompatTextView,
            bindings[3] as AppCompatTextView)  {
        this.mboundView0 = (bindings[0] as ConstraintLayout).apply {
            tag = null
        }
        this.mboundView2 = (bindings[2] as AppCompatTextView).apply {
            tag = null
        }
        occurred.tag = null
        setRootTag(root)
        // Replaces the -1 start value with the full-rebind bit and schedules the first binding
        // pass.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // The -1 start value, like any other nonzero value, counts as pending work.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment discards a pending item bit. That changes nothing, since
            // executeBindings tests both bits together.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing inside the item is observed, so a changed item object must be set again to
        // refresh the row.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // 60 is also the id setItem passes to notifyPropertyChanged. A wrong non-null type
            // throws ClassCastException, and null clears the item.
            60 -> {
                setItem(variable as TopupItems.RefundItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setItem(item: TopupItems.RefundItem?) {
        this.mItem = item
        synchronized(this) {
            // This lock pairs with the snapshot in executeBindings, so a bit set here is never
            // wiped between that read and its reset.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var date: ChapterDate? = null
        var label: String? = null
        var androidxAppcompatWidgetAppCompatTextViewAndroidStringNegativeAmountSumOfAndroidxDatabindingCollectionLongToString: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val mostPurchaseItem2 = 0x3L and dirtyFlags

        if (mostPurchaseItem2 != 0L && item != null) {
            date = item.date
            label = item.label
            // sum of the debited amounts; a missing amount counts as zero
            var total = 0
            // For example, debits with amounts 10 and 15 give a total of 25 and "- " followed by
            // G_2.h(25). With no debits the text is "- " with G_2.h(0).
            item.debits?.map { total += it.amount ?: 0 }
            androidxAppcompatWidgetAppCompatTextViewAndroidStringNegativeAmountSumOfAndroidxDatabindingCollectionLongToString = "- " + G_2.h(total)
        }
        // This block runs for a null item too, passing null date, label and text to the views.
        if (mostPurchaseItem2 != 0L) {
            TextBindingAdapter.setText(mboundView2, androidxAppcompatWidgetAppCompatTextViewAndroidStringNegativeAmountSumOfAndroidxDatabindingCollectionLongToString)
            TextBindingAdapters.setOccurred(occurred, date, label)
        }
    }
}
