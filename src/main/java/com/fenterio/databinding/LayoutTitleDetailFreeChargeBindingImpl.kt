/*
 * Binds a TitleDetailViewModel's free-charge progress and label text to a progress label and a
 * plain text view. The two LiveData values are observed: executeBindings registers them under
 * local field ids 0 and 1, and a later emission reaches onFieldChange, which sets the matching
 * dirty bit so the next pass reads them again. setVm sets bit 4 and invalidateAll sets bit 8. Each
 * pass copies and clears the bits under the lock, then updates only the view properties whose
 * inputs changed. Progress below 1 shows the label; 1 or more shows the text view instead.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.fenterio.common.component.widget.FreeChargeLabelView
import title.TitleDetailViewModel
import view.ViewBindingAdapters

class LayoutTitleDetailFreeChargeBindingImpl : LayoutTitleDetailFreeChargeBinding {
    /**
     * Bits: 1 progress LiveData emitted, 2 text LiveData emitted, 4 view model replaced, 8 full
     * rebind.
     */
    private var mDirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)) {
    }

    /**
     * Super receives three views by binding index and 2, the number of observed LiveData fields.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 2, bindings[1] as com.fenterio.common.component.widget.FreeChargeLabelView, bindings[2] as androidx.appcompat.widget.AppCompatTextView, bindings[0] as androidx.constraintlayout.widget.ConstraintLayout) {
        this.mDirtyFlags = -1
        this.freeChargeLabel.setTag(null)
        this.freeChargeText.setTag(null)
        this.rootConstraintLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as TitleDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: TitleDetailViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    private fun onChangeVmFreeChargeProgress(
        vmFreeChargeProgress: LiveData<Float?>?,
        fieldId: Int,
    ): Boolean {
        // Only a whole-object change, field id 0, sets the bit; any other field id returns false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeVmFreeChargingText(
        vmFreeChargingText: LiveData<String?>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    /**
     * Routes by the local field id given at registration in executeBindings: 0 is the progress
     * LiveData and 1 is the text LiveData.
     */
    override fun onFieldChange(localFieldId: Int, object2: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmFreeChargeProgress(
                object2 as LiveData<Float?>?,
                fieldId,
            )
            1 -> onChangeVmFreeChargingText(
                object2 as LiveData<String?>?,
                fieldId,
            )
            else -> false
        }
    }

    override fun executeBindings() {
        var vmFreeChargingText: String? = null
        var feedFreeChargeBoolean = false
        var vmFreeChargeProgress: Float? = null
        var feedFreeChargeBoolean2 = false
        var mDirtyFlags: Long
        val vm: TitleDetailViewModel?
        val vmFreeChargeProgress2: LiveData<Float>?
        val vmFreeChargingText2: LiveData<String>?
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        vm = this.mVm
        // Mask 15 covers every bit, so any change reads both LiveData values again.
        val flagLoopCount: Long = mDirtyFlags and 15
        if (flagLoopCount != 0L) {
            if (vm != null) {
                vmFreeChargeProgress2 = vm.freeChargeProgress

                vmFreeChargingText2 = vm.freeChargingText
            } else {
                vmFreeChargeProgress2 = null
                vmFreeChargingText2 = null
            }
            // Registering again moves the observer to the current view model's LiveData, or drops
            // it when vm or the LiveData is null, so onFieldChange follows the current source.
            updateLiveDataRegistration(0, vmFreeChargeProgress2)
            updateLiveDataRegistration(1, vmFreeChargingText2)
            vmFreeChargeProgress = vmFreeChargeProgress2?.value

            vmFreeChargingText = vmFreeChargingText2?.value
            if (mDirtyFlags and 13 != 0L) {
                // safeUnbox turns a null progress into 0, so a missing value shows the label.
                // Example: 0.4 shows the label and hides the text; 1.0 or 1.2 does the reverse.
                val m1V: Float = ViewDataBinding.safeUnbox(vmFreeChargeProgress)
                feedFreeChargeBoolean = 1.0f > m1V
                feedFreeChargeBoolean2 = m1V >= 1.0f
            }
        }
        // Mask 14 means text emitted, vm replaced or full rebind; mask 13 below is the same with
        // progress in place of text.
        if (mDirtyFlags and 14 != 0L) {
            TextViewBindingAdapter.setText(
                this.freeChargeLabel,
                vmFreeChargingText,
            )
        }
        if (mDirtyFlags and 13 != 0L) {
            ViewBindingAdapters.setVisible(
                this.freeChargeLabel,
                feedFreeChargeBoolean,
            )
            ViewBindingAdapters.setVisible(
                this.freeChargeText,
                feedFreeChargeBoolean2,
            )
        }
        if (flagLoopCount != 0L) {
            val freeChargeLabel: FreeChargeLabelView = this.freeChargeLabel
            // A null value leaves labelText or progress unchanged, whereas the setText above
            // clears the text.
            if (vmFreeChargingText != null) {
                freeChargeLabel.labelText = vmFreeChargingText
            }
            if (vmFreeChargeProgress != null) {
                val floatValue: Float = vmFreeChargeProgress
                // Progress is capped at 1
                freeChargeLabel.progress = if (floatValue > 1.0f) 1.0f else floatValue
            }
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = null
    }
}
