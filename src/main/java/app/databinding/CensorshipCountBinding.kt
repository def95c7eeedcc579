/*
 * Shows a character count and its limit: the counter view gets firstValue as text, and the label
 * gets "/" plus secondValue, coloured by whether the count is over the limit and shown or removed
 * according to flag. Each of the four setters stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose bits are set. invalidateAll sets a bit that is part of every mask, which forces a full
 * refresh. setVariable routes a numeric variable id to the matching setter.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fenterio.common.model.CensorshipEditTextColorScheme
import com.fenterio.common.model.CensorshipEditTextTheme

class CensorshipCountBinding(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    counter: TextView,
    label: TextView
) : CensorshipThemeBinding(dataBindingComponent, root, counter, label) {
    /**
     * Dirty bits: 0x1 secondValue, 0x2 theme, 0x4 firstValue, 0x8 flag, 0x10 full rebind; it is
     * read and written only inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags = 0L

    /**
     * Pending means some bit is set; only executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask tested by executeBindings, so the next pass rewrites every
            // view.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * This binding registers no observable fields, so no field callback ever marks it dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Every setter follows the same order: store the value, set its bit, notify with the id that
     * setVariable also uses, then schedule a rebind.
     */
    override fun setFirstValue(firstValue: Int?) {
        this.firstValue = firstValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }
    override fun setTheme(theme: CensorshipEditTextTheme?) {
        this.theme = theme
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(87)
        super.requestRebind()
    }
    override fun setSecondValue(secondValue: Int?) {
        this.secondValue = secondValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(93)
        super.requestRebind()
    }
    override fun setFlag(flag: Boolean?) {
        this.flag = flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(104)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and resetting the bits in one locked step means a setter that runs during the
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val secondValue = this.secondValue
        val theme = this.theme
        val firstValue = this.firstValue
        val flag = this.flag
        // This is the counter colour resource that stays in place when the count is over a
        // positive limit (see the colour block near the end).
        var labelColorHighlight = 2131101017
        var labelColor: Int
        var countText: String?
        var labelTextView: String?
        if (dirtyFlags and 0x17L != 0L){
            // For a limit of 250 the label text is "/250"; a null limit gives "/null", because
            // Kotlin string concatenation renders null as "null".
            labelTextView = if (dirtyFlags and 0x11L != 0L)
                "/" + (if (secondValue != null)
                    secondValue.toString()
                else
                    null)
            else
                null
            if (dirtyFlags and 0x15L != 0L){
                // safeUnbox turns null into 0, so a count of null against a limit of 10 compares 0
                // > 10 and takes the normal colour.
                val secondValueUnboxed = ViewDataBinding.safeUnbox(secondValue)
                // true when the current count exceeds the limit
                val secondValueNonZero = ViewDataBinding.safeUnbox(firstValue) > secondValueUnboxed
                // Bits 0x20 and 0x40 are set only on the local copy and record which colour branch
                // was taken; they never reach mDirtyFlags.
                if (dirtyFlags and 0x15L != 0L){
                    if (secondValueNonZero) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                labelColor = if (secondValueNonZero)
                    ViewDataBinding.getColorFromResource(label, 2131101017)
                else
                    ViewDataBinding.getColorFromResource(label, 2131101118)
            }
            else {
                labelColor = 0
            }
            // A null firstValue leaves countText null, which clears the counter text.
            countText = if (dirtyFlags and 0x14L != 0L && firstValue != null)
                firstValue.toString()
            else
                null
        }
        else {
            labelTextView = null
            countText = null
            labelColor = 0
        }
        var unhighlighted = false
        if (dirtyFlags and 0x18L != 0L){
            // A null flag sets 0x100; a non-null flag sets 0x80, and only then is flag unboxed
            // below.
            unhighlighted = flag == null
            if (dirtyFlags and 0x18L != 0L){
                if (unhighlighted) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
        }
        var flagValue = false
        if (dirtyFlags and 0x80L != 0L){
            flagValue = ViewDataBinding.safeUnbox(flag)
        }
        var labelVisible = 0
        if (dirtyFlags and 0x18L != 0L){
            // the label is shown when no flag is set or the flag is true
            val labelShown = if (unhighlighted) true else flagValue
            if (dirtyFlags and 0x18L != 0L){
                if (labelShown) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
            // GONE also removes the label's space from the layout.
            labelVisible = if (labelShown) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x14L != 0L){
            TextViewBindingAdapter.setText(counter, countText)
        }
        if (dirtyFlags and 0x17L != 0L){
            // The counter colour changes only when both the count and the theme are present. With
            // a limit of 500, a count of 480 gets the theme's countColor and 501 keeps the
            // default; with a null or 0 limit, any count gets countColor.
            if (firstValue != null && theme != null) {
                if (secondValue != null && secondValue > 0) {
                    if (firstValue <= secondValue) {
                        labelColorHighlight = CensorshipEditTextColorScheme.fromTheme(theme).countColor
                    }
                }
                else {
                    labelColorHighlight = CensorshipEditTextColorScheme.fromTheme(theme).countColor
                }
                // The value is a resource id, so it is resolved through the context; the label
                // colour above was already resolved with getColorFromResource.
                counter.setTextColor(counter.context.getColor(labelColorHighlight))
            }
        }
        if (dirtyFlags and 0x11L != 0L){
            TextViewBindingAdapter.setText(label, labelTextView)
        }
        if (dirtyFlags and 0x15L != 0L){
            label.setTextColor(labelColor)
        }
        if (dirtyFlags and 0x18L != 0L){
            label.visibility = labelVisible
        }
    }

    /**
     * Unknown ids return false so the caller knows the variable was not handled; a value of the
     * wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            7 -> setFirstValue(variable as Int?)
            87 -> setTheme(variable as CensorshipEditTextTheme?)
            93 -> setSecondValue(variable as Int?)
            104 -> setFlag(variable as Boolean?)
            else -> return false
        }
        return true
    }
}
