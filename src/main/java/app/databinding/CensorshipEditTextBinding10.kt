/*
 * Binds a labelled edit-text layout and its included counter layout to eight variables. Each
 * setter stores its value, ORs one bit into dirtyFlags under the lock, notifies the property and
 * requests a rebind. executeBindings later takes and clears the flags, updates only the views
 * whose bits are set, and then rebinds the include. invalidateAll sets bit 0x800, which every mask
 * in executeBindings contains, so a full invalidation refreshes every view.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.BR
import app.censorship.applyLabelTheme
import app.databinding.CensorshipThemeBinding
import com.fenterio.common.component.widget.censorship.CensorshipFullEditText
import com.fenterio.common.model.CensorshipEditTextTheme

class CensorshipEditTextBinding10(
    bindingComponent: DataBindingComponent?,
    root: View,
    titleView: AppCompatTextView,
    includedLayout: CensorshipThemeBinding,
    editText: CensorshipFullEditText
) : CensorshipEditTextBinding9(
    bindingComponent,
    root,
    titleView,
    includedLayout,
    editText
) {
    /**
     * Pending-change bits, read and written only inside synchronized(this): 0x2 enabled, 0x4
     * inputType, 0x8 theme, 0x40 textSize, 0x80 maxLength, 0x100 label, 0x200 hint, 0x400 value,
     * 0x800 full invalidation, and 0x1 from onFieldChange.
     */
    @JvmField var dirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending changes in the included layout also count, so the include is checked after this
        // binding's own flags.
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2_048
        }
        // The include keeps its own flags, so it must be invalidated separately.
        includedLayout.invalidateAll()
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The include gets the same owner, so its observers follow the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    override fun setHint(hintText: String?) {
        mHint = hintText

        synchronized(this) {
            dirtyFlags = dirtyFlags or 512
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setValue(value: String?) {
        mValue = value

        synchronized(this) {
            dirtyFlags = dirtyFlags or 1_024
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun setEnabled(enabled: Boolean?) {
        // The passed value is not used; the variable is always set to false
        mEnabled = false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun setLabel(hint: String?) {
        mLabel = hint

        synchronized(this) {
            dirtyFlags = dirtyFlags or 256
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    override fun setInputType(inputType: Int?) {
        mInputType = inputType

        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(64)
        super.requestRebind()
    }

    override fun setTextSize(textSize: Float?) {
        mTextSize = textSize

        synchronized(this) {
            dirtyFlags = dirtyFlags or 64
        }
        notifyPropertyChanged(72)
        super.requestRebind()
    }

    override fun setMaxLength(maxLength: Int?) {
        mMaxLength = maxLength

        synchronized(this) {
            dirtyFlags = dirtyFlags or 128
        }
        notifyPropertyChanged(86)
        super.requestRebind()
    }

    override fun setTheme(theme: CensorshipEditTextTheme?) {
        mTheme = theme

        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(87)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        // Only local field 0 is handled, and only for a whole-object change (BR._all), which sets
        // bit 0x1; any other id is reported as unchanged.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var flags: Long
        // Flags are copied and cleared in one locked step, so a setter that runs after this point
        // marks its change for the next pass instead of losing it.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val enabled: Boolean? = mEnabled
        val inputType: Int? = mInputType
        val theme: CensorshipEditTextTheme? = mTheme
        val textSize: Float? = mTextSize
        val maxLength: Int? = mMaxLength
        val label: String? = mLabel
        val hintText: String? = mHint
        val value: String? = mValue
        // Each mask is one variable's bit plus 0x800. For example, setLabel sets 0x100, and 0x100
        // and 0x900 is non-zero, so the title text is set.
        if (flags and 0x900L != 0L) {
            TextViewBindingAdapter.setText(titleView, label)
        }
        if (flags and 0x808L != 0L) {
            titleView.applyLabelTheme(theme)
            includedLayout.setTheme(theme)
            // The title and the include accept a null theme, but the edit text is themed only when
            // theme is non-null.
            if (theme != null) {
                editText.setTheme(theme)
            }
        }
        if (flags and 0x880L != 0L) {
            includedLayout.setCount(maxLength)
        }
        if (flags and 0x804L != 0L) {
            includedLayout.setMaxLength(inputType)
            if (inputType != null) {
                editText.setMaxLength(inputType)
            }
        }
        // No setter here sets 0x10, so this branch runs only after invalidateAll, and it passes
        // null to the include's flag.
        if (flags and 0x810L != 0L) {
            includedLayout.setCountText(null)
        }
        if (flags and 0xA00L != 0L) {
            editText.setHint(hintText)
        }
        if (flags and 0x802L != 0L) {
            if (enabled != null) {
                editText.setLengthLimit(enabled)
            }
        }
        if (flags and 0x840L != 0L) {
            if (textSize != null) {
                // toInt truncates, so a textSize of 12.7 gives 12 pixels of padding on all four
                // sides of the inner edit text.
                val padding = textSize.toInt()
                editText.editText.setPadding(padding, padding, padding, padding)
            }
        }
        if (flags and 0xC00L != 0L) {
            editText.setText(value)
        }
        // The include's pending bindings run last, after the values above have been passed to it.
        executeBindingsOn(includedLayout)
    }

    companion object {
        @Suppress("EXPOSED_PROPERTY_TYPE")
        @JvmField
        var includedLayouts: ViewDataBinding.IncludedLayouts? = null

        init {
            // The layout maps four binding slots; the root at index 0 includes
            // layout_edit_text_count, whose binding sits in slot 3.
            includedLayouts =
                ViewDataBinding.IncludedLayouts(4)
            includedLayouts!!.setIncludes(
                0,
                arrayOf(
                    "layout_edit_text_count"
                ),
                intArrayOf(3),
                intArrayOf(2131558816)
            )
        }
    }

    /**
     * Dispatches a variable id to its setter; an unknown id returns false, and a value of the
     * wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            17 -> setHint(variable as String?)
            25 -> setValue(variable as String?)
            41 -> setEnabled(variable as Boolean?)
            61 -> setLabel(variable as String?)
            64 -> setInputType(variable as Int?)
            72 -> setTextSize(variable as Float?)
            86 -> setMaxLength(variable as Int?)
            87 -> setTheme(variable as CensorshipEditTextTheme?)
            else -> return false
        }
        return true
    }
}

// layout_edit_text_count's variables (CensorshipCountBinding) under this binding's names: the count
// shown is its firstValue, the limit its secondValue, the label flag its flag.
private fun CensorshipThemeBinding.setCount(value: Int?) = setFirstValue(value)
private fun CensorshipThemeBinding.setMaxLength(value: Int?) = setSecondValue(value)
private fun CensorshipThemeBinding.setCountText(value: Boolean?) = setFlag(value)
