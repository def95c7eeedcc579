/*
 * Renders one ImagePurchaseRefundItem into a four-view row: amount with a "+ " or "- " prefix, a
 * sign-based value for setTextColor, date plus label, and description. Changes reach the views in
 * two steps: setItem or invalidateAll mark bits in mDirtyFlags and request a rebind, then
 * executeBindings snapshots and zeroes those bits under the lock and, when bit 1 or bit 2 was set,
 * recomputes all four values from the current item. mapBindings in the public constructor collects
 * the views, and the private constructor assigns them to the superclass fields and to rootLayout
 * and amountView.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import adapter.TextBindingAdapter
import binding.TextViewBindings
import time.Date
import topup.history.ImagePurchaseRefundItem

class ViewTopupCyreRelPurchaseRefundItemBindingImpl : ViewTopupCyreRelPurchaseRefundItemBinding {

    private val rootLayout: ConstraintLayout

    private val amountView: AppCompatTextView

    /**
     * All bits are on at creation, so hasPendingBindings reports true until invalidateAll narrows
     * the value to 2. executeBindings treats bit 1 (item set) and bit 2 (full refresh) alike.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Five slots are filled; the only entry in sViewsWithIds routes its view to slot 4, the first
     * view passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[4] as AppCompatTextView, bindings[1] as AppCompatTextView, bindings[2] as AppCompatTextView) {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        amountView = bindings[3] as AppCompatTextView
        amountView.setTag(null)
        occurred.setTag(null)
        text.setTag(null)
        setRootTag(root)
        // Must follow the field assignments so the first binding pass can touch all four views; it
        // also makes the row bind once with a null item.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Id 60 is the only variable accepted; other ids leave the binding unchanged and return
        // false.
        if (60 == variableId) {
            setItem(value as ImagePurchaseRefundItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(value: ImagePurchaseRefundItem?) {
        mItem = value
        synchronized(this) {
            // Bit 1 is added to the existing flags, so an earlier invalidateAll's bit 2 survives
            // until the next pass.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        val status: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            // Swapping the flags to 0 inside the lock means a concurrent setItem either lands in
            // this snapshot or marks bit 1 for a later pass.
            this.mDirtyFlags = 0L
            flags
        }

        // Object reference
        val element: ImagePurchaseRefundItem? = this.mItem

        // Logic
        val changed: Long = status and 3L
        var amountValue = 0
        val date: Date?
        val amountColor: Int
        val label: String?
        val description: String?
        val amountStr: String?
        if (changed != 0L && element != null) {
            date = element.date
            val amount: Int? = element.amount
            // The sign test treats a missing amount as 0: null and 0 choose the first value, -40
            // the second.
            amountColor = if ((amount ?: 0) >= 0) 2131100929 else 2131101113
            label = element.label
            description = element.description
            val elementAmount: Int? = element.amount
            if (elementAmount != null) {
                amountValue = elementAmount
            }
            // G_2.h only ever receives a non-negative number; for -40 the text is "- " plus its
            // output for 40, for 15 it is "+ " plus its output for 15.
            amountStr = if (amountValue >= 0) {
                "+ " + kotlin.jvm.internal.G_2.h(Math.abs(amountValue))
            } else {
                "- " + kotlin.jvm.internal.G_2.h(Math.abs(amountValue))
            }
        } else {
            // Without an item all outputs fall back to null or 0, and these are still written
            // below, clearing the recycled row.
            date = null
            amountColor = 0
            amountStr = null
            label = null
            description = null
        }

        // Apply values to views
        if (changed != 0L) {
            TextBindingAdapter.setText(amountView, amountStr)
            TextViewBindings.setTextColor(amountView, amountColor)
            TextViewBindings.setDateText(occurred, date, label)
            TextBindingAdapter.setText(text, description)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131362536, 4)
        }
    }

}
