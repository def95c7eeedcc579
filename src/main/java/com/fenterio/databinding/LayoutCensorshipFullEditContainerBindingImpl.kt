/*
 * Binds ten nullable variables onto a labelled full edit container: a title text view, a
 * CensorshipFullEditText and an included character-count binding. Setters record a value, flag one
 * bit of mDirtyFlags under the lock, notify observers and ask for a rebind, and executeBindings
 * then applies only the flagged values before always running the include's pending work.
 * invalidateAll sets the 0x800 bit that every mask contains, so construction ends with a full
 * pass. Unlike the plain container, the edit text here gets its theme through setTheme only when
 * non-null and its error state through the error property.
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
import com.fenterio.common.component.widget.censorship.CensorshipFullEditText
import com.fenterio.common.model.CensorshipEditTextTheme

class LayoutCensorshipFullEditContainerBindingImpl : LayoutCensorshipFullEditContainerBinding {

    /**
     * Metadata used by mapBindings: the single include layout_edit_text_count lives under view 0
     * and lands in binding slot 3; no id-only views are registered.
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
     * Bit mask of unapplied changes: 1 for the include, 2 to 1024 for one setter each, 2048 for
     * everything; zero when nothing is pending.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout

    /**
     * Fills a four-slot array from root through mapBindings; the private constructor reads slot 0
     * as the root layout, 1 as the label, 2 as the edit text and 3 as the include.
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
     * The 1 passed to super declares one observed local field, id 0, which onFieldChange
     * dispatches to the included count binding.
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
        bindings[2] as CensorshipFullEditText?
    ) {
        // Tags are dropped after mapping, and setContainedBinding runs before invalidateAll so the
        // nested binding is part of the first full pass.
        this.labelTitle.setTag(null)
        setContainedBinding(this.layoutEditTextCount)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.titleContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * True when this binding has any bit set or the included binding reports pending work of its
     * own.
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
     * Overwrites the mask with 2048 rather than adding a bit; that one bit is present in every
     * mask, so the next pass applies all values. The include is invalidated too since each pass
     * rebinds it.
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
     * A change to any property of the include sets bit 1; since no block in executeBindings tests
     * it, that pass reaches the include only through the final executeBindingsOn.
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
     * Maps a variable id to its setter, such as 88 to setTheme. Unknown ids return false without
     * side effects; a value of the wrong type fails at the cast.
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
     * Store, mark bit 2 under the lock, notify with id 42, then request a rebind; the remaining
     * setters repeat this with their own bit and id.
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
     * The mask is read and cleared in one locked step, so a setter racing with this pass flags a
     * new bit for a later pass rather than being dropped.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Each field is read once into a local so the whole pass works from one consistent set of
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
            // Example: setHintText alone leaves mask 0x200; only 0xa00 overlaps it, so the hint is
            // set and every other block is skipped.
            TextBindingAdapter.setText(this.labelTitle, labelText)
        }
        if (dirtyFlags and 0x808L != 0L) {
            // The label and count binding always receive the theme, null included, while the edit
            // text is only given a non-null one and otherwise keeps its current theme.
            CardThemeBinder.applyTheme(this.labelTitle, theme)
            this.layoutEditTextCount.theme = theme
            if (theme != null) {
                this.titleContainer.setTheme(theme)
            }
        }
        if (dirtyFlags and 0x880L != 0L) {
            this.layoutEditTextCount.count = textCount
        }
        if (dirtyFlags and 0x804L != 0L) {
            // The count binding's total accepts null, but the edit text's maxLength is only
            // written when a value is present, so null keeps the old limit.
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
                // Here the flag goes to error; a null hasError changes nothing, as do null values
                // in the length-limit and padding blocks below.
                this.titleContainer.error = hasError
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
                // Truncation drops the fraction, so 8.9 becomes 8 pixels of padding on each side
                // of the inner editText.
                val paddingValueInt = paddingValue.toInt()
                this.titleContainer.editText.setPadding(paddingValueInt, paddingValueInt, paddingValueInt, paddingValueInt)
            }
        }
        if (dirtyFlags and 0xc00L != 0L) {
            // Mask 0xc00 is bit 1024 from setInputText plus the full-rebind bit; a null inputText
            // is passed through to setText unchanged.
            this.titleContainer.setText(inputText)
        }
        // Applies the include's own pending changes after its theme, count, total and visibility
        // were assigned above, keeping the counter in step within this pass.
        ViewDataBinding.executeBindingsOn(layoutEditTextCount)
    }
}
