/*
 * Binds a free-charge label to a TitleViewModel. chapterSale supplies a progress fraction and
 * readFlow supplies a label string. The two flows are registered as local ids 0 and 1 and set bits
 * 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears
 * the flags under lock, sets the label text, swaps visibility between the label and the charged
 * view at progress 1.0, and pushes text and clamped progress into the custom label view.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import com.fenterio.common.component.widget.FreeChargeLabelView
import app.title2.TitleViewModel
import app.extension.setVisible

class FreeChargeLabelBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    view1: FreeChargeLabelView,
    view2: AppCompatTextView,
    view3: ConstraintLayout
) : FreeChargeBinding2(bindingComponent, root, view1, view2, view3) {
    /**
     * Bits: 0x1 chapterSale, 0x2 readFlow, 0x4 view model, 0x8 full invalidation.
     */
    @JvmField var mDirtyFlags: Long = 0L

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

    /**
     * Slot 0 is chapterSale and slot 1 is readFlow. Only fieldId 0 marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeChapterSale(fieldId)
        1 -> {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            } else false
        }
        else -> false
    }

    override fun setViewModel(vm: TitleViewModel?) {
        this.viewModel = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(105)
        requestRebind()
    }

    fun onChangeChapterSale(fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            true
        } else false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val title = this.viewModel
        // Any of the four bits re-registers and re-reads both flows.
        val changed = dirtyFlags and 0xfL
        var label: String? = null
        var showLabel = false
        var showCharged = false
        var progressValue: Float? = null

        if (changed != 0L) {
            val chapterSaleFlow = title?.chapterSale
            val readFlowFlow = title?.readFlow

            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, chapterSaleFlow)
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, readFlowFlow)

            progressValue = chapterSaleFlow?.value
            label = readFlowFlow?.value

            // Mask 0xd leaves out 0x2, so a change to the label alone does not redo visibility.
            if ((dirtyFlags and 0xdL) != 0L) {
                val progress = progressValue ?: 0.0F
                // Below 1.0 the label shows; at 1.0 or above the charged view shows. A null
                // progress counts as 0, so 0.4 or null shows the label and 1.0 shows the charged
                // view.
                showLabel = 1.0F > progress
                showCharged = progress >= 1.0F
            }
        }

        // Mask 0xe leaves out 0x1, so a change to progress alone does not reset the text.
        if ((dirtyFlags and 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, label)
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            setVisible(this.label, showLabel)
            setVisible(this.title, showCharged)
        }

        if (changed != 0L) {
            val labelView = this.label
            // A null label or progress leaves the view's current labelText or progress unchanged
            // rather than clearing it.
            if (label != null) {
                labelView.labelText = label
            }

            if (progressValue != null) {
                val progress = progressValue
                // Progress is capped at 1.0 (1.3 becomes 1.0); values below 1.0, negatives
                // included, pass through unchanged.
                labelView.progress = if (progress > 1.0F) 1.0F else progress
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            105 -> setViewModel(variable as TitleViewModel?)
            else -> return false
        }
        return true
    }
}
