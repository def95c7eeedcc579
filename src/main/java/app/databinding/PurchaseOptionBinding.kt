/*
 * Drives a purchase option's title view from five local observable slots (0 to 4) and a
 * full-invalidation bit. Field-change callbacks set one dirty bit per slot, but only for BR._all.
 * executeBindings uses the bits to decide which state flow registrations to refresh, and slot 4
 * also sets the title view's enabled state and background tint. setVariable accepts no variables,
 * so rebinding comes only from invalidateAll and those callbacks.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.BR
import com.fenterio.R

class PurchaseOptionBinding(
    bindingComponent: DataBindingComponent?,
    root: View?,
    header: AppCompatImageView?,
    leading: AppCompatImageView?,
    trailing: AppCompatImageView?,
    title2: AppCompatImageView?,
    layout: ConstraintLayout?,
    subTitle: AppCompatTextView?
) : HeaderBinding3(
    bindingComponent,
    root,
    header,
    leading,
    trailing,
    title2,
    layout,
    subTitle
) {

    companion object {

        /**
         * Maps 18 view ids to slots 6 through 23 of a bindings array.
         */
        @JvmField
        val layoutViewIds: SparseIntArray

        init {
            layoutViewIds = SparseIntArray().apply {
                put(R.id.cl_body, 6)
                put(R.id.tv_wp_0_0, 7)
                put(R.id.tv_wp_0_1, 8)
                put(R.id.tv_wp_1_0, 9)
                put(R.id.tv_wp_1_1, 10)
                put(R.id.tv_wp_2_0, 11)
                put(R.id.tv_wp_2_1, 12)
                put(R.id.tv_ws_0_0, 13)
                put(R.id.tv_ws_0_1, 14)
                put(R.id.tv_ws_1_0, 15)
                put(R.id.tv_bs_0_0, 16)
                put(R.id.tv_bs_0_1, 17)
                put(R.id.tv_bs_1_0, 18)
                put(R.id.tv_bs_1_1, 19)
                put(R.id.tv_bs_2_0, 20)
                put(R.id.tv_bs_2_1, 21)
                put(R.id.tv_bs_3_0, 22)
                put(R.id.tv_bs_3_1, 23)
            }
        }

    }

    /**
     * Bits 1, 2, 4, 8 and 16 belong to local fields 0 to 4, and 64 marks full invalidation; the
     * value starts at 0.
     */
    @JvmField var _dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 64 is part of every mask below, so a full invalidation runs every registration
            // block and the tint block.
            _dirtyFlags = 64
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        // Slots 0 to 3 go through their own helpers and slot 4 is handled inline; each sets its
        // bit only for BR._all and reports false otherwise.
        return when (localFieldId) {
            0 -> {
                onChangeTitle(fieldId)
            }

            1 -> {
                onChangeSelected(fieldId)
            }

            2 -> {
                onChangeImage(fieldId)
            }

            3 -> {
                onChangeThird(fieldId)
            }

            4 -> {
                if (fieldId == BR._all) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 16
                    }
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 1
                }
                true
            }

            else -> false
        }
    }

    fun onChangeSelected(fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 2
                }
                true
            }

            else -> false
        }
    }

    fun onChangeImage(fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 4
                }
                true
            }

            else -> false
        }
    }

    fun onChangeThird(fieldId: Int): Boolean {
        return when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 8
                }
                true
            }

            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        var tintColor = 0
        var isEnabled = false
        // 0x7f covers every bit from 1 to 64.
        if (dirtyFlags and 0x7fL != 0L) {
            // Each mask is one slot's bit plus 32 and 64; for example, 0x61 is 1 + 32 + 64 for
            // slot 0, and 0x70 is 16 + 32 + 64 for slot 4.
            if (dirtyFlags and 0x61L != 0L) {
                // Passing null as the flow removes any registration held in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null)
            }
            if (dirtyFlags and 0x62L != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null)
            }
            if (dirtyFlags and 0x64L != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null)
            }
            if (dirtyFlags and 0x68L != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null)
            }
            if (dirtyFlags and 0x70L != 0L) {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, null)
                // safeUnbox of a null Boolean gives false, so this path disables the title view
                // and picks the second colour resource for the tint.
                isEnabled = ViewDataBinding.safeUnbox(null as Boolean?)
                // Records the branch taken in bit 256 (enabled) or bit 128 (disabled), both above
                // the 0x7f range.
                dirtyFlags = dirtyFlags or (if (isEnabled) 256L else 128L)
                tintColor = ViewDataBinding.getColorFromResource(
                    titleView,
                    if (isEnabled) 2131099814 else 2131099815
                )
            }
        }
        if (dirtyFlags and 0x70L != 0L) {
            // View.setBackgroundTintList requires API 21, so older builds skip the tint but still
            // receive setEnabled.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                titleView.setBackgroundTintList(ColorStateList.valueOf(tintColor))
            }
            titleView.setEnabled(isEnabled)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for every variable id.
        return false
    }
}
