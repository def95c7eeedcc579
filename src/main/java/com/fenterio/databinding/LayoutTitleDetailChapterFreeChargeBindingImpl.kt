/*
 * Shows a free-charge duration label and hosts an included free-charge layout binding, driven by a
 * TitleDetailViewModel and a login flag. The view model's salesConfigurationStateFlow is collected
 * as local field 1 and the included binding is watched as local field 0; their changes set dirty
 * bits 0x2 and 0x1. setVm sets 0x4, setIsLogin sets 0x8 and invalidateAll sets 0x10. Invalidation,
 * pending checks and the lifecycle owner are all passed through to the included binding, and each
 * pass ends by running the included binding's own bindings.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import com.fenterio.R
import com.fenterio.common.model.SalesConfiguration
import kotlinx.coroutines.flow.StateFlow
import titledetail.TitleDetailViewModel
import view.ViewBindingAdapters

/**
 * The 2 passed on is the count of observed local fields: the included binding at id 0 and the
 * state flow at id 1.
 */
class LayoutTitleDetailChapterFreeChargeBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>) : BaseTitleDetailChapterFreeChargeBinding(
    component,
    view,
    2,
    bindings[1] as AppCompatTextView,
    bindings[2] as LayoutTitleDetailFreeChargeBinding) {

    private val mboundView0: ConstraintLayout
    // dirty bits of the pending bindings
    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds))

    init {
        // Making this the containing binding means rebind requests from the included binding reach
        // this one.
        setContainedBinding(layoutTitleDetailFreeCharge)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        this.freeChargeDuration.tag = null

        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        this.executeBindingsInternal(dirtyFlags)
    }

    /**
     * Reports pending work if this mask is nonzero or the included binding has pending work of its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutTitleDetailFreeCharge.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * A full rebind also invalidates the included binding, so both are redrawn in the same pass.
     */
    override fun invalidateAll() = synchronized(this) {
        mDirtyFlags = 0x10L
    }.also { layoutTitleDetailFreeCharge.invalidateAll()
        super.requestRebind() }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeLayoutTitleDetailFreeCharge(`object` as LayoutTitleDetailFreeChargeBinding?,
            fieldId)
        1 -> onChangeVmSalesConfigurationStateFlow(`object` as StateFlow<SalesConfiguration>?,
            fieldId)
        else -> false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as TitleDetailViewModel?)
        }
        else if (44 == variableId) {
            setIsLogin(variable as Boolean?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x1 is read by no expression below. It only makes hasPendingBindings report true until
     * the next pass.
     */
    private fun onChangeLayoutTitleDetailFreeCharge(LayoutTitleDetailFreeCharge: LayoutTitleDetailFreeChargeBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeVmSalesConfigurationStateFlow(stateFlow: StateFlow<SalesConfiguration>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    override fun setVm(vm: TitleDetailViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }

        notifyPropertyChanged(107)
        super.requestRebind()
    }
    override fun setIsLogin(isLogin: Boolean?) {
        this.mIsLogin = isLogin
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }

        notifyPropertyChanged(44)
        super.requestRebind()
    }

    /**
     * The included binding gets the same owner, so its own observed data follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutTitleDetailFreeCharge.setLifecycleOwner(lifecycleOwner)
    }

    private fun executeBindingsInternal(dirtyFlags: Long) {
        val vmSalesConfigurationStateFlowGetValueFreeChargeDurationJavaLangIntegerNull: Int?
        val vm = mVm
        val isLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBoolean: Boolean? = mIsLogin
        val isLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBooleanViewBindingAdapterIsVisibleLayoutTitleDetailFreeChargeRootViewIsLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBoolean: Boolean
        // 0x18 is the login bit or the full-rebind bit; a null login flag unboxes to false.
        if (dirtyFlags and 0x18L != 0L) {
            isLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBooleanViewBindingAdapterIsVisibleLayoutTitleDetailFreeChargeRootViewIsLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBoolean =
                ViewDataBinding.safeUnbox(isLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBoolean)
        }
        else {
            isLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBooleanViewBindingAdapterIsVisibleLayoutTitleDetailFreeChargeRootViewIsLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBoolean =
                false
        }
        // 0x16 is the state-flow, view-model or full-rebind bit, so a new view model re-registers
        // its flow.
        if (dirtyFlags and 0x16L != 0L) {
            val vmSalesConfigurationStateFlow = vm?.salesConfigurationStateFlow

            // Registers the flow under id 1, replacing any earlier one, so its emissions come back
            // through onChangeVmSalesConfigurationStateFlow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSalesConfigurationStateFlow)

            val vmSalesConfigurationStateFlowGetValue: SalesConfiguration? = vmSalesConfigurationStateFlow?.value
            // A null view model, flow or configuration leaves the duration null.
            vmSalesConfigurationStateFlowGetValueFreeChargeDurationJavaLangIntegerNull = if ((vmSalesConfigurationStateFlowGetValue != null)) vmSalesConfigurationStateFlowGetValue.freeChargeDuration else null
        }
        else {
            vmSalesConfigurationStateFlowGetValueFreeChargeDurationJavaLangIntegerNull =
                null
        }
        if (dirtyFlags and 0x18L != 0L) {
            ViewBindingAdapters.setVisible(layoutTitleDetailFreeCharge.root,
                isLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBooleanViewBindingAdapterIsVisibleLayoutTitleDetailFreeChargeRootViewIsLoginAndroidDatabindingDynamicConverterConvertBigDecimalToBoolean)
        }
        if (dirtyFlags and 0x16L != 0L) {
            val duration = vmSalesConfigurationStateFlowGetValueFreeChargeDurationJavaLangIntegerNull
            // Examples: 45 takes the first branch with a count of 45. 90 gives hour 1 by integer
            // division, and 3000 gives day 2. A null duration becomes 0 here and takes the first
            // branch.
            val minutes = duration ?: 0
            // minutes below an hour, hours below a day, days otherwise; the plural count falls back to 2
            val quantityString: String = when {
                minutes in 0..59 -> {
                    freeChargeDuration.context.resources.getQuantityString(2131820549, duration ?: 2, duration)
                }

                minutes in 60..1439 -> {
                    val hour = duration?.let { it / 60 }
                    freeChargeDuration.context.resources.getQuantityString(2131820547, hour ?: 2, hour)
                }

                else -> {
                    val day = duration?.let { it / (60 * 24) }
                    freeChargeDuration.context.resources.getQuantityString(2131820545, day ?: 2, day)
                }
            }
            freeChargeDuration.text = quantityString
        }
        // The view model is handed to the included binding only when it changed or a full rebind
        // is pending (0x14).
        if (dirtyFlags and 0x14L != 0L) {
            layoutTitleDetailFreeCharge.setVm(vm)
        }
        // Runs on every pass, so pending work in the included binding is done in the same pass
        // even when this mask touched none of this binding's views.
        ViewDataBinding.executeBindingsOn(layoutTitleDetailFreeCharge)
    }

    companion object {
        /**
         * Declares one include under the root (index 0): the layout_title_detail_free_charge
         * layout, whose binding goes into slot 2.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(3)
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes.setIncludes(0,
                arrayOf("layout_title_detail_free_charge"),
                intArrayOf(2),
                intArrayOf(R.layout.layout_title_detail_free_charge))
        }
    }
}
