/*
 * Binds a share picker option to a single text view. The text comes from a separately set picker
 * name, and the option's icon is drawn beside it. Two setters feed one dirty-flag field: the item
 * sets bit 1 and the name sets bit 2. invalidateAll sets bit 4. executeBindings snapshots the
 * flags and updates the text and the icon independently, so setting one variable does not touch
 * the other's part of the view.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import share.SharePickerItem
import share.SharePickerOption

class ViewPickerItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewPickerItemBinding(bindingComponent, root, 0, bindings[1] as AppCompatTextView?) {
    /**
     * Bit 1 is the item, bit 2 the picker name and bit 4 a full rebind. Each mask below combines
     * one variable's bit with bit 4.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        text.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item: SharePickerItem? = mItem
        val pickerName: String? = mPickerName
        // The mask 5 is the item bit plus the full-rebind bit.
        val itemChanged = 5L and dirtyFlags
        val iconRes: Int
        if (itemChanged != 0L) {
            // The icon resource becomes 0 when the item, its option or the option's iconRes is
            // null. Passing 0 below removes the compound drawable.
            val option: SharePickerOption? = item?.option()
            iconRes = option?.iconRes ?: 0
        } else {
            iconRes = 0
        }
        // The mask 6 is the name bit plus the full-rebind bit. For example, after setPickerName
        // alone the flags are 2: 2 and 6 is nonzero, so the text is updated, while 2 and 5 is
        // zero, so the icon is left untouched.
        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(this.text, pickerName)
        }
        if (itemChanged != 0L) {
            val text: AppCompatTextView = this.text
            // Icon goes on the start side: left in LTR, right in RTL
            text.setCompoundDrawablesWithIntrinsicBounds(
                if (text.layoutDirection == 0) iconRes else 0, 0,
                if (text.layoutDirection == 0) 0 else iconRes, 0
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * The value 4 passes both masks, so one full pass sets both the text and the icon.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(mItem: SharePickerItem?) {
        this.mItem = mItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * Stores the name, sets bit 2 and notifies id 75, which setVariable also maps to this setter.
     */
    override fun setPickerName(mPickerName: String?) {
        this.mPickerName = mPickerName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(75)
        super.requestRebind()
    }

    /**
     * Routes id 60 to setItem and id 75 to setPickerName. Any other id returns false without
     * changing anything.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            60 -> {
                setItem(value as SharePickerItem?)
                return true
            }
            75 -> {
                setPickerName(value as String?)
                return true
            }
            else -> {
                return false
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The layout has no views that are located by id only, so no map is passed to mapBindings.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
