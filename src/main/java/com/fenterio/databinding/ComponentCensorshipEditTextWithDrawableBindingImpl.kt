/*
 * Binds four variables (data, text, an error flag and a theme) to a card container, an edit text
 * and a clear button. Each setter stores its value, ORs its own dirty bit under the object lock
 * (data 0x1, text 0x2, hasError 0x4, theme 0x8) and requests a rebind. invalidateAll replaces the
 * flags with 0x10, which every mask in executeBindings includes. executeBindings takes and clears
 * the flags, derives view values only for the groups whose bits are set, records each branch taken
 * as extra bits, and then writes to the views. onFieldChange always returns false, so only setters
 * and invalidateAll start work.
 */
package com.fenterio.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.CardThemeBinder
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme
import com.google.android.material.card.MaterialCardView
import view.EditTextBindingAdapters

class ComponentCensorshipEditTextWithDrawableBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ComponentCensorshipEditTextWithDrawableBinding(
    bindingComponent,
    root,
    0,
    bindings[2] as AppCompatImageView?,
    bindings[0] as MaterialCardView?,
    bindings[1] as AppCompatEditText?
) {
    /**
     * Starts with every bit set; the init block's invalidateAll replaces this with 0x10 before any
     * binding runs.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Clears the tags on the three mapped views, attaches this binding to the root and schedules
     * the first full bind.
     */
    init {
        clearButton.tag = null
        container.tag = null
        editText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings fills a three-slot array from the root. The base-constructor
     * casts make slot 0 the card container, slot 1 the edit text and slot 2 the clear button.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 3, sIncludes, sViewsWithIds
        )
    )

    /**
     * Sets rather than ORs, so pending variable bits are replaced; 0x10 alone is enough because
     * every mask tested in executeBindings contains it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10.toLong()
        }
        requestRebind()
    }

    /**
     * True while any bit, including the full-invalidate bit, is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Always false: the base constructor is given zero observed fields, so no field change marks
     * anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        false

    /**
     * Routes a variable id to its setter, using the same ids each setter passes to
     * notifyPropertyChanged. Unknown ids return false, and a value of the wrong type fails the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var varSet = true
        if (13 == variableId) {
            setData(variable as CensorshipEditTextData?)
        } else if (86 == variableId) {
            setText(variable as String?)
        } else if (17 == variableId) {
            setHasError(variable as Boolean?)
        } else if (88 == variableId) {
            setTheme(variable as CensorshipEditTextTheme?)
        } else {
            varSet = false
        }
        return varSet
    }

    /**
     * Bit 0x1 drives clear-button enablement, every edit-text attribute and the start drawable.
     * All four setters share this shape: store the value, mark a bit under the lock, notify, then
     * request a rebind.
     */
    override fun setData(Data: CensorshipEditTextData?) {
        mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setText(Text: String?) {
        mText = Text
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(86)
        super.requestRebind()
    }

    override fun setHasError(HasError: Boolean?) {
        mHasError = HasError
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setTheme(Theme: CensorshipEditTextTheme?) {
        mTheme = Theme
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(88)
        super.requestRebind()
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter called while this runs leaves its
     * bit for the next pass instead of losing it.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Data = mData
        val Text = mText
        val Theme = mTheme
        val HasError = mHasError
        var dataVisibleClearButton: Boolean? = null
        var dataVisibleClearButtonNull = false
        var dataMaxLines: Int? = null
        var dataInputType: Int? = null
        var dataImeOptions: Int? = null
        var dataDrawableTint: Int? = null
        var dataMinHeight: Int? = null
        var dataScrollBarStyle: Int? = null
        var dataGravity: Int? = null
        var dataDrawableStart: Int? = null
        var dataHint: String? = null
        var hasMaxLines = false
        var hasInputType = false
        var hasImeOptions = false
        var hasMinHeight = false
        var hasScrollbars = false
        var hasGravity = false
        // Mask 0x13 covers data, text or a full bind. A null visibleClearButton is remembered
        // separately because it later means the button is enabled.
        if (dirtyFlags and 0x13L != 0L) {
            dataVisibleClearButton = Data?.visibleClearButton
            dataVisibleClearButtonNull = dataVisibleClearButton == null
            dirtyFlags = dirtyFlags or if (dataVisibleClearButtonNull) 0x40000000L else 0x20000000L
            // Data-only work (0x11) reads every nullable attribute. Each has-flag then decides
            // between the data value and a fixed default below.
            if (dirtyFlags and 0x11L != 0L) {
                dataMaxLines = Data?.maxLines
                dataInputType = Data?.inputType
                dataImeOptions = Data?.imeOptions
                dataDrawableTint = Data?.drawableTint
                dataHint = Data?.hint
                dataMinHeight = Data?.minHeight
                dataScrollBarStyle = Data?.scrollbars
                dataGravity = Data?.gravity
                dataDrawableStart = Data?.drawableStart
                hasMaxLines = dataMaxLines != null
                hasInputType = dataInputType != null
                hasImeOptions = dataImeOptions != null
                hasMinHeight = dataMinHeight != null
                hasScrollbars = dataScrollBarStyle != null
                hasGravity = dataGravity != null
                dirtyFlags = dirtyFlags or if (hasMaxLines) 0x10000L else 0x8000L
                dirtyFlags = dirtyFlags or if (hasInputType) 0x400000L else 0x200000L
                dirtyFlags = dirtyFlags or if (hasImeOptions) 0x1000000000L else 0x800000000L
                dirtyFlags = dirtyFlags or if (hasMinHeight) 0x100L else 0x80L
                dirtyFlags = dirtyFlags or if (hasScrollbars) 0x10000000L else 0x8000000L
                dirtyFlags = dirtyFlags or if (hasGravity) 0x1000L else 0x800L
            }
        }
        var hasErrorNotNull = false
        // Mask 0x14 covers hasError or a full bind; a null flag counts as no error.
        if (dirtyFlags and 0x14L != 0L) {
            hasErrorNotNull = HasError != null
            dirtyFlags = dirtyFlags or if (hasErrorNotNull) 0x400L else 0x200L
        }
        var editTextMaxLines = 0
        var editTextInputType = 0
        var editTextImeOptions = 0
        var editTextMinHeight = 0
        var editTextGravity = 0
        if (dirtyFlags and 0x11L != 0L) {
            // Values missing from the data fall back to the layout defaults
            editTextMinHeight = if (hasMinHeight) safeUnbox(dataMinHeight) else 0
            editTextGravity = if (hasGravity) safeUnbox(dataGravity) else 16
            // Example: data with maxLines 4 and imeOptions null yields maxLines 4 and imeOptions
            // 6.
            editTextMaxLines = if (hasMaxLines) safeUnbox(dataMaxLines) else 1
            editTextInputType = if (hasInputType) safeUnbox(dataInputType) else 1
            editTextImeOptions = if (hasImeOptions) safeUnbox(dataImeOptions) else 6
        }
        var strokeColor = 0
        if (dirtyFlags and 0x14L != 0L) {
            // True only when hasError is exactly true; false or null selects the second colour
            // resource for the card stroke.
            val hasErrorValue = if (hasErrorNotNull) HasError == true else false
            dirtyFlags = dirtyFlags or if (hasErrorValue) 0x400000000L else 0x200000000L
            strokeColor = getColorFromResource(
                container,
                if (hasErrorValue) 2131101013 else 2131100005
            )
        }
        // Bit 0x10000000 is set only when data gave a scrollbars value. A value of 2 turns on the
        // inset style and any other value leaves it off. When data is not dirty, the else branch
        // below resets it, since nothing is applied on that pass.
        var scrollBarStyle =
            if (dirtyFlags and 0x10000000L != 0L && safeUnbox(dataScrollBarStyle) == 2) 1 else 0
        var clearButtonEnabled = false
        if (dirtyFlags and 0x13L != 0L) {
            // A null visibleClearButton enables the button; otherwise the button follows the
            // value, so false disables it. Bit 0x40 records enablement for the text check below.
            clearButtonEnabled =
                if (dataVisibleClearButtonNull) true else dataVisibleClearButton == true
            dirtyFlags = dirtyFlags or if (clearButtonEnabled) 0x40L else 0x20L
        }
        var overScrollMode = 0
        var scrollEnabled = false
        if (dirtyFlags and 0x11L != 0L) {
            if (!hasScrollbars) {
                scrollBarStyle = 0
            }
            dirtyFlags = dirtyFlags or if (scrollBarStyle != 0) 0x101040000L else 0x80820000L
            // Example: scrollbars 2 gives style 1, scrolling on and overScrollMode 0
            // (OVER_SCROLL_ALWAYS). Scrollbars null or 0 gives style 0, scrolling off and
            // overScrollMode 1 (OVER_SCROLL_IF_CONTENT_SCROLLS).
            overScrollMode = scrollBarStyle xor 1
            scrollEnabled = scrollBarStyle != 0
        } else {
            scrollBarStyle = 0
        }
        var textNotNull = false
        // The text is checked only when the clear button was enabled in this pass; bit 0x100000
        // then marks non-null text.
        if (dirtyFlags and 0x40L != 0L) {
            textNotNull = Text != null
            dirtyFlags = dirtyFlags or if (textNotNull) 0x100000L else 0x80000L
        }
        // The clear button shows only when it is enabled and the text is not empty
        var showClearButton = dirtyFlags and 0x100000L != 0L && (Text?.length ?: 0) > 0
        // Example: an enabled button with text "ab" stays shown. An enabled button with text "" or
        // null is hidden, and so is a disabled button.
        if (dirtyFlags and 0x40L == 0L || !textNotNull) {
            showClearButton = false
        }
        var clearButtonVisibility = 0
        var editTextPaddingEnd = 0.toFloat()
        if (dirtyFlags and 0x13L != 0L) {
            if (!clearButtonEnabled) {
                showClearButton = false
            }
            dirtyFlags = dirtyFlags or if (showClearButton) 0x4004000L else 0x2002000L
            clearButtonVisibility = if (showClearButton) View.VISIBLE else View.GONE
            // The end padding value follows the button: one dimension resource while the button is
            // visible, another while it is gone.
            editTextPaddingEnd = if (showClearButton)
                editText.resources.getDimension(2131166061)
            else
                editText.resources.getDimension(2131166037)
        }

        // Clear-button visibility and the padding value are written under the same mask (data,
        // text or full) that computed them.
        if (dirtyFlags and 0x13.toLong() != 0L) {
            clearButton.visibility = clearButtonVisibility
            V0.f_2.a(
                editText,
                editTextPaddingEnd
            )
        }

        // Theme or full (0x18): the card theme is reapplied, also when the theme is null.
        if (dirtyFlags and 0x18.toLong() != 0L) {
            CardThemeBinder.applyTheme(
                container,
                Theme
            )
        }
        if (dirtyFlags and 0x14.toLong() != 0L) {
            container.setStrokeColor(
                strokeColor
            )
        }
        // Data or full (0x11): a null or 0 drawableStart removes the start drawable. The other
        // three sides are cleared on every such pass.
        if (dirtyFlags and 0x11.toLong() != 0L) {
            val drawableStartRes = dataDrawableStart
            val startDrawable: Drawable? =
                if (drawableStartRes != null && drawableStartRes != 0) {
                    ContextCompat.getDrawable(editText.context, drawableStartRes)
                } else {
                    null
                }
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null)
            val drawableTintRes = dataDrawableTint
            // mutate gives each drawable its own state, so the tint does not spread to other users
            // of the same drawable. The four tinted copies are then set back on the edit text.
            if (drawableTintRes != null && drawableTintRes != 0) {
                val tintColor = ContextCompat.getColor(editText.context, drawableTintRes)
                val compoundDrawables = editText.compoundDrawablesRelative
                for (i in compoundDrawables.indices) {
                    compoundDrawables[i] = compoundDrawables[i]?.mutate()?.apply { setTint(tintColor) }
                }
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    compoundDrawables[2],
                    compoundDrawables[3]
                )
            }
            editText.gravity = editTextGravity
            editText.hint = dataHint
            editText.maxLines = editTextMaxLines
            editText.minHeight = editTextMinHeight
            editText.setScrollBarStyle(
                if (scrollBarStyle != 0) View.SCROLLBARS_INSIDE_INSET else View.SCROLLBARS_INSIDE_OVERLAY
            )
            EditTextBindingAdapters.setScrollable(
                editText,
                scrollEnabled
            )
            // imeOptions and inputType are applied only when the build SDK value is at least 3,
            // and overScrollMode only at 9 or above.
            if (getBuildSdkInt() >= 3) {
                editText.imeOptions = editTextImeOptions
                editText.inputType = editTextInputType
            }
            if (getBuildSdkInt() >= 9) {
                editText.overScrollMode = overScrollMode
            }
        }
        // Text or full (0x12): the text goes through TextViewBindingAdapter.setText, with null
        // passed through as is.
        if (dirtyFlags and 0x12.toLong() != 0L) {
            TextViewBindingAdapter.setText(
                editText,
                Text
            )
        }
    }

    /**
     * With no included layouts and no id-only views, every view in this layout is reached through
     * the bindings array.
     */
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = null
    }
}
