/*
 * Binds eleven nullable variables of a large edit layout onto a label text view, a
 * CensorshipLargeEditText named titleContainer, and an included count layout. Each setter stores
 * its value, sets one bit in mDirtyFlags, notifies the property id and requests a rebind.
 * executeBindings then takes and clears the flags under a lock and pushes only the changed groups
 * to the views. invalidateAll sets the full-refresh bit and cascades to the included binding,
 * which executeBindings also flushes at the end of each pass.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import censorship.TextBindingAdapter
import com.fenterio.R
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText
import com.fenterio.common.model.CensorshipEditTextTheme
import label.LabelBindingAdapter

/**
 * Slots from mapBindings are fixed: 0 is the root, 1 the label, 2 the edit text and 3 the included
 * count binding. The 1 passed to the base is the number of observed local fields, so localFieldId
 * 0 is the only one handled.
 */
class LayoutCensorshipLargeEditContainerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LayoutCensorshipLargeEditContainerBinding(
    bindingComponent, view, 1,
    bindings[1] as AppCompatTextView?,
    bindings[3] as LayoutEditTextCountBinding?,
    bindings[2] as CensorshipLargeEditText?
) {
    /**
     * Bit layout: 0x1 is a change reported by the included binding, 0x2 through 0x800 are one bit
     * per variable, and 0x1000 is a full refresh. The starting -1 is replaced by 0x1000 when init
     * calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout

    /**
     * Maps four views. Because sViewsWithIds is null, only tagged views and the include at slot 3
     * are collected.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds))

    /**
     * Tags are cleared once the views are mapped. setContainedBinding makes the included binding a
     * child of this one. invalidateAll runs last so the first pass binds every group.
     */
    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        labelTitle.tag = null
        setContainedBinding(layoutEditTextCount)
        titleContainer.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Checks its own flags under the lock, then asks the included binding, so work pending in the
     * child also counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutEditTextCount.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Single bits can be dropped because every group test in
            // executeBindings also matches 0x1000.
            mDirtyFlags = 4096
        }
        layoutEditTextCount.invalidateAll()
        requestRebind()
    }

    /**
     * fieldId 0 is a change to the whole included binding. Returning true tells the framework the
     * change was consumed and a rebind is needed.
     */
    private fun onChangeLayoutEditTextCount(layoutEditTextCount: LayoutEditTextCountBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeLayoutEditTextCount(`object` as LayoutEditTextCountBinding?, fieldId)
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutEditTextCount.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Each id must match the one the matching setter passes to notifyPropertyChanged. An unknown
     * id returns false, so the caller can see that this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            setIsLengthLimit(variable as Boolean?)
        } else if (65 == variableId) {
            setMaxLength(variable as Int?)
        } else if (64 == variableId) {
            setMaxHeight(variable as Int?)
        } else if (88 == variableId) {
            setTheme(variable as CensorshipEditTextTheme?)
        } else if (106 == variableId) {
            setVisibleMaxLength(variable as Boolean?)
        } else if (17 == variableId) {
            setHasError(variable as Boolean?)
        } else if (73 == variableId) {
            setPaddingValue(variable as Float?)
        } else if (87 == variableId) {
            setTextCount(variable as Int?)
        } else if (62 == variableId) {
            setLabelText(variable as String?)
        } else if (19 == variableId) {
            setHintText(variable as String?)
        } else if (27 == variableId) {
            setInputText(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Every setter follows this order: it stores the field, then marks its bit under the lock,
     * then notifies and rebinds. A pass that clears a bit will therefore read a value at least as
     * new as the one that set it.
     */
    override fun setIsLengthLimit(IsLengthLimit: Boolean?) {
        this.mIsLengthLimit = IsLengthLimit
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(42)
        super.requestRebind()
    }

    override fun setMaxLength(MaxLength: Int?) {
        this.mMaxLength = MaxLength
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    override fun setMaxHeight(MaxHeight: Int?) {
        this.mMaxHeight = MaxHeight
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(64)
        super.requestRebind()
    }

    override fun setTheme(Theme: CensorshipEditTextTheme?) {
        this.mTheme = Theme
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(88)
        super.requestRebind()
    }

    override fun setVisibleMaxLength(VisibleMaxLength: Boolean?) {
        this.mVisibleMaxLength = VisibleMaxLength
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    override fun setHasError(HasError: Boolean?) {
        this.mHasError = HasError
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setPaddingValue(PaddingValue: Float?) {
        this.mPaddingValue = PaddingValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        notifyPropertyChanged(73)
        super.requestRebind()
    }

    override fun setTextCount(TextCount: Int?) {
        this.mTextCount = TextCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        notifyPropertyChanged(87)
        super.requestRebind()
    }

    override fun setLabelText(LabelText: String?) {
        this.mLabelText = LabelText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    override fun setHintText(HintText: String?) {
        this.mHintText = HintText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setInputText(InputText: String?) {
        this.mInputText = InputText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed together under the lock. A setter that runs during the pass sets
     * a fresh bit and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isLengthLimit = mIsLengthLimit
        val maxLength = mMaxLength
        val maxHeight = mMaxHeight
        val theme = mTheme
        val visibleMaxLength = mVisibleMaxLength
        val hasError = mHasError
        val paddingValue = mPaddingValue
        val textCount = mTextCount
        val labelText = mLabelText
        val hintText = mHintText
        val inputText = mInputText
        // 0x1000 is the "invalidate all" bit, so every group also rebinds on a full refresh
        val dirtyIsLengthLimit = dirtyFlags and 0x1002L != 0L
        // Worked cases: after invalidateAll the flags are 0x1000, so every group, including this
        // one, is true. After only setTheme(t) the flags are 0x10, so only dirtyTheme is true.
        val dirtyMaxLength = dirtyFlags and 0x1004L != 0L
        val dirtyMaxHeight = dirtyFlags and 0x1008L != 0L
        val dirtyTheme = dirtyFlags and 0x1010L != 0L
        val dirtyVisibleMaxLength = dirtyFlags and 0x1020L != 0L
        val dirtyHasError = dirtyFlags and 0x1040L != 0L
        val dirtyPaddingValue = dirtyFlags and 0x1080L != 0L
        val dirtyTextCount = dirtyFlags and 0x1100L != 0L
        val dirtyLabelText = dirtyFlags and 0x1200L != 0L
        val dirtyHintText = dirtyFlags and 0x1400L != 0L
        val dirtyInputText = dirtyFlags and 0x1800L != 0L
        if (dirtyLabelText) {
            LabelBindingAdapter.setLabelText(labelTitle, labelText)
        }
        // One theme feeds three targets: the label colour adapter, the included binding's variable
        // and the edit text.
        if (dirtyTheme) {
            TextBindingAdapter.setLabelColor(labelTitle, theme)
            layoutEditTextCount.setTheme(theme)
            titleContainer.setTheme(theme)
        }
        if (dirtyTextCount) {
            layoutEditTextCount.setCount(textCount)
        }
        if (dirtyMaxLength) {
            // The count layout receives null as well. The edit text is updated only for a non-null
            // value, so a null keeps its previous limit.
            layoutEditTextCount.setTotal(maxLength)
            if (maxLength != null) {
                titleContainer.setMaxLength(maxLength)
            }
        }
        // Same split as max length: the included binding gets the raw value, and the edit text is
        // skipped on null.
        if (dirtyVisibleMaxLength) {
            layoutEditTextCount.setVisibleMaxLength(visibleMaxLength)
            if (visibleMaxLength != null) {
                titleContainer.setVisibleMaxLength(visibleMaxLength)
            }
        }
        if (dirtyHasError) {
            // A null error flag leaves the edit text's external error state as it was.
            if (hasError != null) {
                titleContainer.setExternalError(hasError)
            }
        }
        // Hint and input text are passed through even when null. The null-guarded groups are
        // different: they skip the call.
        if (dirtyHintText) {
            titleContainer.setHint(hintText)
        }
        if (dirtyIsLengthLimit) {
            if (isLengthLimit != null) {
                titleContainer.setLengthLimit(isLengthLimit)
            }
        }
        if (dirtyPaddingValue) {
            if (paddingValue != null) {
                // toInt truncates toward zero. For example, 12.7f becomes 12, which is applied to
                // all four sides of the inner editText.
                val padding = paddingValue.toInt()
                titleContainer.editText.setPadding(padding, padding, padding, padding)
            }
        }
        if (dirtyInputText) {
            titleContainer.setText(inputText)
        }
        if (dirtyMaxHeight) {
            if (maxHeight != null) {
                // The custom height is applied only when maxHeight is non-null. A later null does
                // not undo an earlier height.
                titleContainer.setCustomHeight(maxHeight)
            }
        }
        // Runs last so the values set on the included binding in this pass show up now rather than
        // on its own later frame.
        ViewDataBinding.executeBindingsOn(layoutEditTextCount)
    }

    companion object {
        // Included layouts
        private val sIncludes = ViewDataBinding.IncludedLayouts(4)

        private val sViewsWithIds: SparseIntArray? = null

        init {
            // Declares that root slot 0 holds the include layout_edit_text_count, which is stored
            // at bindings slot 3.
            sIncludes.setIncludes(
                0, arrayOf("layout_edit_text_count"),
                intArrayOf(3),
                intArrayOf(R.layout.layout_edit_text_count)
            )
        }
    }
}
