/*
 * Binds one ImagePurchaseItem into a row of four text views: a signed amount, a value chosen by
 * the amount's sign and passed to setTextColor, the date together with the label, and the
 * description. setItem stores the item, sets dirty bit 1 and asks for a rebind, while
 * invalidateAll sets bit 2 for a full refresh. executeBindings later takes and clears the flags
 * under the lock, derives every string from the snapshot and writes them through the binding
 * adapters. The views come from the array that mapBindings builds in the public constructor; the
 * private constructor splits that array between the superclass and its own two fields.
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
import topup.history.ImagePurchaseItem

class ViewTopupCyreRelPurchaseItemBindingImpl : ViewTopupCyreRelPurchaseItemBinding {

    private val rootLayout: ConstraintLayout

    private val amountView: AppCompatTextView

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 2. Bit 1 means the item changed and bit 2 means a full
     * rebind; executeBindings reacts to either.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a five-slot array from the root; the single id in sViewsWithIds puts that
     * view in slot 4, which the private constructor hands to the superclass first.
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
        // Runs last, after every view field is assigned, so the first executeBindings sees bit 2
        // and fills every view even if no item is ever set.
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
        // Only variable id 60 is handled; any other id returns false so the caller can look
        // elsewhere. A value of another type fails the cast.
        if (60 == variableId) {
            setItem(value as ImagePurchaseItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(value: ImagePurchaseItem?) {
        mItem = value
        synchronized(this) {
            // ORed in rather than assigned, so a pending full rebind (bit 2) is kept.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        val status: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            // Read and clear happen in one locked step; a setItem that arrives after this sets bit
            // 1 again and leads to another pass.
            this.mDirtyFlags = 0L
            flags
        }

        // Object reference
        val element: ImagePurchaseItem? = this.mItem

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
            // A null amount counts as 0 and takes the first value; an amount of -250 takes the
            // second.
            amountColor = if ((amount ?: 0) >= 0) 2131100929 else 2131101113
            label = element.label
            description = element.description
            val elementAmount: Int? = element.amount
            if (elementAmount != null) {
                amountValue = elementAmount
            }
            // The sign is written by hand and only the absolute value goes to G_2.h: -250 gives "-
            // " followed by its result for 250, while a null or 0 amount gives "+ " followed by
            // its result for 0.
            amountStr = if (amountValue >= 0) {
                "+ " + kotlin.jvm.internal.G_2.h(Math.abs(amountValue))
            } else {
                "- " + kotlin.jvm.internal.G_2.h(Math.abs(amountValue))
            }
        } else {
            // With no item, each view gets null text and the value 0, so a reused row shows
            // nothing of its previous item.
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
