/*
 * Binds a text and a background resource to a button-like layout: the text goes to an inner text
 * view and the resource id to the container exposed as layout. setText and setBackground each
 * store their value, set their own dirty bit and request a rebind. executeBindings copies and
 * clears the bits under the lock and applies only what changed since the last pass.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fenterio.R

class LayoutTopupBubbleFreeButtonBindingImpl : LayoutTopupBubbleFreeButtonBinding {
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout

    private val mboundView2: androidx.appcompat.widget.AppCompatTextView
    /**
     * Bits: 1 text changed, 2 background changed, 4 full rebind from invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 0, bindings[1] as androidx.appcompat.widget.LinearLayoutCompat, bindings[3] as View) {
        this.mDirtyFlags = -1
        this.layout.setTag(null)
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Variable id 86 is the text and 2 is the background; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (86 == variableId) {
            setText(variable as String?)
        } else if (2 == variableId) {
            setBackground(variable as Int?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setText(Text: String?) {
        this.mText = Text
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(86)
        super.requestRebind()
    }

    override fun setBackground(Background: Int?) {
        this.mBackground = Background
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, __ignore_any: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val text: String? = this.mText
        val background: Int? = this.mBackground
        // Mask 5 means text changed or full rebind; mask 6 below means background changed or full
        // rebind.
        val flagLoopCount: Long = mDirtyFlags and 5
        // A null background unboxes to 0, and setBackgroundResource with 0 removes the background.
        val bUnboxInt: Int = if (mDirtyFlags and 6 != 0L) {
            ViewDataBinding.safeUnbox(background)
        } else {
            0
        }
        if (mDirtyFlags and 6 != 0L) {
            this.layout.setBackgroundResource(bUnboxInt)
        }
        if (flagLoopCount != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView2,
                text,
            )
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply { put(R.id.img_topup_bubble_free_button_inner,3) }
    }
}
