/*
 * Binds three optional strings to two text views. Each setter stores its value, sets one bit
 * (primary 0x1, secondary 0x2, tertiary 0x4) and notifies under its variable id; invalidateAll
 * sets 0x8. executeBindings takes and clears the flags under lock, then writes each view whose
 * mask overlaps them, in a fixed order.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter

class TextPairBinding2(
    bindingComponent: DataBindingComponent?,
    root: View,
    primaryView: AppCompatTextView,
    secondaryView: AppCompatTextView
) : TextPairBindingBase(bindingComponent, root, primaryView, secondaryView) {
    /**
     * Starts clean; no init here calls invalidateAll.
     */
    @JvmField var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    /**
     * Bit 0x4 drives only the first primaryView write, through mask 0xc.
     */
    override fun setTertiaryText(tertiaryText: String?) {
        this.tertiaryText = tertiaryText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Bit 0x1 drives only the secondaryView write, through mask 0x9.
     */
    override fun setPrimaryText(primaryText: String?) {
        this.primaryText = primaryText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(88)
        requestRebind()
    }

    override fun setSecondaryText(secondaryText: String?) {
        this.secondaryText = secondaryText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(100)
        requestRebind()
    }

    override fun executeBindings() {
        var dateDirtyFlags: Long = 0
        synchronized(this) {
            dateDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val dateString = this.primaryText
        val durationString = this.secondaryText
        val tertiary = this.tertiaryText

        // Mask 0xc runs for a new tertiary value or for invalidation.
        if ((dateDirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.primaryView, tertiary)
        }

        // secondaryText (the row's label, as AlviLorDetailBinding2 sets it) is shown in primaryView.
        if ((dateDirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.primaryView, durationString)
        }

        // Mask 0x9: the primary text, held in dateString, goes to secondaryView.
        if ((dateDirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryView, dateString)
        }
    }

    /**
     * Ids 12, 88 and 100 are the tertiary, primary and secondary setters' notify ids. Any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (12 == variableId) {
            setTertiaryText(variable as String?)
            return true
        }
        if (88 == variableId) {
            setPrimaryText(variable as String?)
            return true
        }
        if (100 == variableId) {
            setSecondaryText(variable as String?)
            return true
        }
        return false
    }
}
