/*
 * Binds ten nullable variables onto a labelled edit container made of a title text view, a
 * CensorshipEditText and an included character-count binding. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears that mask and pushes only the values whose bits are set,
 * then always runs the included binding's pending work. Bit 0x800 from invalidateAll matches every
 * mask, so the constructor's call forces a first full pass, and changes reported by the included
 * binding arrive through onFieldChange as bit 1.
 */
package com.fenterio.databinding

import adapters.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import binders.CardThemeBinder
import com.fenterio.common.component.widget.censorship.CensorshipEditText
import com.fenterio.common.model.CensorshipEditTextTheme

class LayoutCensorshipEditContainerBindingImpl : LayoutCensorshipEditContainerBinding {

    /**
     * Shared metadata for mapBindings: one include, layout_edit_text_count, sits inside view 0 and
     * is stored at binding slot 3; no further views are looked up by id.
     */
    companion object {
        @JvmStatic
        private var sViewsWithIds: SparseIntArray? = null

        private val sIncludes = ViewDataBinding.IncludedLayouts(4)

        init {
            sIncludes.setIncludes(
                0, arrayOf("layout_edit_text_count"), intArrayOf(3),
                intArrayOf(2131558880)
            )
            sViewsWithIds = null
        }
    }

    /**
     * Pending-change mask: bit 1 is the included binding, bits 2 through 1024 each belong to one
     * setter, and 2048 requests a full rebind; zero means nothing is left to apply.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout

    /**
     * mapBindings walks root and fills a four-slot array (0 root ConstraintLayout, 1 label, 2 edit
     * text, 3 included binding), which the private constructor unpacks by those indices.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 1 given to super is the number of observed local fields, matching the single case, id 0,
     * that onFieldChange handles for the included binding.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1,
        bindings[1] as AppCompatTextView?,
        bindings[3] as LayoutEditTextCountBinding?,
        bindings[2] as CensorshipEditText?
    ) {
        // Tags are cleared once mapBindings has used them, and the include is registered before
        // invalidateAll so that the first full pass reaches the nested binding too.
        this.labelTitle.setTag(null)
        setContainedBinding(this.layoutEditTextCount)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.titleContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included binding still has
     * unapplied changes of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return layoutEditTextCount.hasPendingBindings()
    }

    /**
     * Replaces the mask instead of OR-ing into it; 2048 alone still matches every mask in
     * executeBindings. The include is invalidated as well because each pass ends by rebinding it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048
        }
        layoutEditTextCount.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLayoutEditTextCount(`object` as LayoutEditTextCountBinding?, fieldId)
        }
        return false
    }

    /**
     * Any property change of the include sets bit 1. No block in executeBindings tests bit 1, so
     * the pass it triggers does its work through the final executeBindingsOn call.
     */
    private fun onChangeLayoutEditTextCount(`object`: LayoutEditTextCountBinding?, fieldId: Int): Boolean {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutEditTextCount.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Routes a generic variable id to its typed setter, for example 65 to setMaxLength. An unknown
     * id returns false and changes nothing, while a value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            setIsLengthLimit(value as Boolean?)
        } else if (65 == variableId) {
            setMaxLength(value as Int?)
        } else if (88 == variableId) {
            setTheme(value as CensorshipEditTextTheme?)
        } else if (106 == variableId) {
            setVisibleMaxLength(value as Boolean?)
        } else if (17 == variableId) {
            setHasError(value as Boolean?)
        } else if (73 == variableId) {
            setPaddingValue(value as Float?)
        } else if (87 == variableId) {
            setTextCount(value as Int?)
        } else if (62 == variableId) {
            setLabelText(value as String?)
        } else if (19 == variableId) {
            setHintText(value as String?)
        } else if (27 == variableId) {
            setInputText(value as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Every setter keeps this order: store the field, set its own bit under the lock, notify
     * observers with its variable id, then schedule a rebind. Here the bit is 2, which mask 0x802
     * tests.
     */
    override fun setIsLengthLimit(isLengthLimit: Boolean?) {
        mIsLengthLimit = isLengthLimit
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(42)
        super.requestRebind()
    }

    override fun setMaxLength(maxLength: Int?) {
        mMaxLength = maxLength
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    override fun setTheme(theme: CensorshipEditTextTheme?) {
        mTheme = theme
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(88)
        super.requestRebind()
    }

    override fun setVisibleMaxLength(visibleMaxLength: Boolean?) {
        mVisibleMaxLength = visibleMaxLength
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    override fun setHasError(hasError: Boolean?) {
        mHasError = hasError
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setPaddingValue(paddingValue: Float?) {
        mPaddingValue = paddingValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64
        }
        notifyPropertyChanged(73)
        super.requestRebind()
    }

    override fun setTextCount(textCount: Int?) {
        mTextCount = textCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128
        }
        notifyPropertyChanged(87)
        super.requestRebind()
    }

    override fun setLabelText(labelText: String?) {
        mLabelText = labelText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    override fun setHintText(hintText: String?) {
        mHintText = hintText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setInputText(inputText: String?) {
        mInputText = inputText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    /**
     * Reading and zeroing the mask in one locked step means a setter running during this pass sets
     * a fresh bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Fields are copied to locals once, so every view in this pass sees the same set of
        // values.
        val isLengthLimit = mIsLengthLimit
        val maxLength = mMaxLength
        val theme = mTheme
        val visibleMaxLength = mVisibleMaxLength
        val hasError = mHasError
        val paddingValue = mPaddingValue
        val textCount = mTextCount
        val labelText = mLabelText
        val hintText = mHintText
        val inputText = mInputText
        // Each low bit marks one changed variable; 0x800 forces a full rebind
        if (dirtyFlags and 0x900L != 0L) {
            // Example: after only setLabelText the mask is 0x100; 0x100 and 0x900 is nonzero, so
            // the label updates, while every other mask gives zero and leaves its views untouched.
            TextBindingAdapter.setText(this.labelTitle, labelText)
        }
        if (dirtyFlags and 0x808L != 0L) {
            // The theme goes to the label, the count binding and the edit text together, and a
            // null theme is passed on as well.
            CardThemeBinder.applyTheme(this.labelTitle, theme)
            this.layoutEditTextCount.theme = theme
            this.titleContainer.theme = theme
        }
        if (dirtyFlags and 0x880L != 0L) {
            this.layoutEditTextCount.count = textCount
        }
        if (dirtyFlags and 0x804L != 0L) {
            // A null maxLength still reaches the count's total, but the edit text keeps its
            // previous limit because it is only assigned a non-null value.
            this.layoutEditTextCount.total = maxLength
            if (maxLength != null) {
                this.titleContainer.maxLength = maxLength
            }
        }
        if (dirtyFlags and 0x810L != 0L) {
            this.layoutEditTextCount.visibleMaxLength = visibleMaxLength
            if (visibleMaxLength != null) {
                this.titleContainer.visibleMaxLength = visibleMaxLength
            }
        }
        if (dirtyFlags and 0x820L != 0L) {
            if (hasError != null) {
                // A null hasError leaves the current externalError as it was; the same null skip
                // applies to the length-limit and padding blocks below.
                this.titleContainer.externalError = hasError
            }
        }
        if (dirtyFlags and 0xa00L != 0L) {
            this.titleContainer.setHint(hintText)
        }
        if (dirtyFlags and 0x802L != 0L) {
            if (isLengthLimit != null) {
                this.titleContainer.setLengthLimit(isLengthLimit)
            }
        }
        if (dirtyFlags and 0x840L != 0L) {
            if (paddingValue != null) {
                // The float is truncated, not rounded: 12.7 becomes 12 pixels on all four sides of
                // the inner editText.
                val paddingValueInt = paddingValue.toInt()
                this.titleContainer.editText.setPadding(paddingValueInt, paddingValueInt, paddingValueInt, paddingValueInt)
            }
        }
        if (dirtyFlags and 0xc00L != 0L) {
            // Mask 0xc00 joins bit 1024 from setInputText with the full-rebind bit; a null
            // inputText is passed to setText as it is.
            this.titleContainer.setText(inputText)
        }
        // Runs the included binding's own pending changes right after its theme, count, total and
        // visibility were assigned above, so it applies them within this same pass.
        ViewDataBinding.executeBindingsOn(layoutEditTextCount)
    }
}
