/*
 * Binds a free-charge text line and an included info layout to a title's detail model and a
 * boolean flag. The model's salesConfiguration state flow is observed through local field slot 1,
 * and its freeChargeDuration becomes a quantity string on the text view, while the flag decides
 * whether the included view is shown. Setters and change callbacks set dirty bits under a lock.
 * executeBindings copies those bits, rebuilds only the parts whose mask matches, hands the model
 * to the included binding and then runs that binding's pending work.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import app.BR
import com.fenterio.R
import app.extension.plainNumberFormat
import app.extension.setVisible
import app.title2.TitleViewModel

class FreeChargeBinding(
    bindingComponent: DataBindingComponent?,
    root: View?,
    textView: AppCompatTextView?,
    info: FreeChargeBinding2?
) : FlagTextBinding(bindingComponent, root, textView, info) {


    companion object {

        /**
         * Includes layout_title_detail_free_charge under the root (index 0) in slot 2 of a
         * three-slot array.
         */
        @Suppress("EXPOSED_PROPERTY_TYPE")
        @JvmField
        val includedLayouts: ViewDataBinding.IncludedLayouts

        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(3).apply {
                setIncludes(
                    0, arrayOf("layout_title_detail_free_charge"),
                    intArrayOf(2),
                    intArrayOf(R.layout.layout_title_detail_free_charge)
                )
            }
        }

    }

    /**
     * Dirty bits are 1 for a local field 0 change, 2 for a salesConfiguration change, 4 for a new
     * model, 8 for a new flag and 16 for full invalidation.
     */
    @JvmField var _dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) return true
        }
        // Pending work in the included info binding also counts as pending here.
        return infoView.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 16
        }
        infoView.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeTitleDetail(fieldId)
            }

            1 -> {
                // The salesConfiguration flow registered in slot 1 reports here; a whole-value
                // change sets bit 2 so the duration text is rebuilt.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 2
                    }
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Only BR._all sets bit 1; other field ids report false.
     */
    fun onChangeTitleDetail(fieldId: Int): Boolean {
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

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        infoView.setLifecycleOwner(lifecycleOwner)
    }

    override fun setFlag(value: Boolean?) {
        this.mFlag = value
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 8
        }
        // 43 is the id that setVariable routes to setFlag.
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun setModel(info: TitleViewModel?) {
        this.mModel = info
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 4
        }
        notifyPropertyChanged(105)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var freeChargeDuration: Int? = null
        var isVisible = false
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        val titleDetail: TitleViewModel? = this.mModel
        val isFirst: Boolean? = this.mFlag
        // Mask 0x16 covers bits 2, 4 and 16 (the flow changed, the model changed or everything was
        // invalidated); slot 1 is re-registered on the current model's flow, which is null when
        // the model is null.
        if (dirtyFlags and 0x16L != 0L) {
            val salesConfiguration = titleDetail?.salesConfiguration
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, salesConfiguration)
            freeChargeDuration = salesConfiguration?.value?.freeChargeDuration
        }
        if (dirtyFlags and 0x18L != 0L) {
            // safeUnbox turns a null flag into false.
            isVisible = ViewDataBinding.safeUnbox(isFirst)
        }
        if (dirtyFlags and 0x16L != 0L) {
            plainNumberFormat
            // Duration is in minutes: shown as minutes, hours or days
            val duration = freeChargeDuration ?: 0
            // A null duration becomes 0 and takes the first branch, where the plural quantity
            // falls back to 2 while the formatted value is 0.
            val fallbackQuantity = 2
            // Worked values: 45 takes the first branch with quantity 45; 90 gives 90/60 = 1; 3000
            // gives 3000/1440 = 2. A negative duration fails the first test and lands in the last
            // branch, so -30 gives -30/1440 = 0.
            val quantityString: String = if (duration >= 0 && duration < 60) {
                textView.context.resources.getQuantityString(
                    2131820549,
                    freeChargeDuration ?: fallbackQuantity,
                    duration
                )
            } else if (60 <= duration && duration < 1440) {
                val hours: Int? = freeChargeDuration?.div(60)
                textView.context.resources.getQuantityString(
                    2131820547,
                    hours ?: fallbackQuantity,
                    hours
                )
            } else {
                val days: Int? = freeChargeDuration?.div(1440)
                textView.context.resources.getQuantityString(
                    2131820545,
                    days ?: fallbackQuantity,
                    days
                )
            }
            textView.text = quantityString
        }
        if (dirtyFlags and 0x18L != 0L) {
            // Mask 0x18 covers a new flag (8) or full invalidation (16).
            setVisible(infoView.root, isVisible)
        }
        if (dirtyFlags and 0x14L != 0L) {
            // Mask 0x14 covers a new model (4) or full invalidation (16), so the included binding
            // is given the same model.
            infoView.setViewModel(titleDetail)
        }
        // Runs the included binding only after its model has been set.
        executeBindingsOn(infoView)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            43 -> setFlag(variable as Boolean?)
            105 -> setModel(variable as TitleViewModel?)
            else -> return false
        }
        return true
    }
}
