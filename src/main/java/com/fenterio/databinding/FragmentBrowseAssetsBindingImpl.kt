/*
 * Binds a BrowseAssetsViewModel to a toolbar title, an add/using pair of views and a send button.
 * The enable-send and is-using observables each set one bit in mDirtyFlags; setVm adds 0x4 and
 * invalidateAll replaces the mask with 0x8. executeBindings clears the mask under the lock and
 * recomputes only the values whose own bit, 0x4 or 0x8 is set. The title is a plain, unobserved
 * property, so it refreshes only when the model is replaced or everything is invalidated.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.viewpager2.widget.ViewPager2
import assets.BrowseAssetsViewModel
import com.fenterio.BR
import com.fenterio.common.component.widget.ToolbarLayout
import observable.ObservableValue
import view.ViewBindingAdapters

/**
 * Two observed-field slots (local ids 0 and 1) and view slots 1–8, cast to their nullable view
 * types.
 */
class FragmentBrowseAssetsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentBrowseAssetsBinding(
    component, view, 2,
    bindings[3] as AppCompatTextView?,
    bindings[6] as ConstraintLayout?,
    bindings[1] as ToolbarLayout?,
    bindings[2] as AppCompatTextView?,
    bindings[7] as ConstraintLayout?,
    bindings[5] as ConstraintLayout?,
    bindings[4] as AppCompatTextView?,
    bindings[8] as ViewPager2?
) {

    /**
     * Bits: 0x1 enableSend, 0x2 isUsing, 0x4 new view model, 0x8 full refresh. The -1 start value
     * is overwritten with 0x8 by init's invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: ConstraintLayout

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component, view, 9, sIncludes, sViewsWithIds
        )
    )

    /**
     * Clears the tags on the bound views, then schedules the first full bind.
     */
    init {
        this.add.tag = null
        this.layoutToolbar.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.send.tag = null
        this.using.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Both handlers set their bit only for BR._all and return false for any other key.
     */
    private fun onChangeVmEnableSend(source: ObservableValue<Boolean?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            true
        } else false

    private fun onChangeVmIsUsing(source: ObservableValue<Boolean?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            true
        } else false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            0 -> onChangeVmEnableSend(
                `object` as ObservableValue<Boolean?>?,
                fieldId
            )

            1 -> onChangeVmIsUsing(`object` as ObservableValue<Boolean?>?, fieldId)
            else -> false
        }

    /**
     * Example: enableSend emits, so only 0x1 is set. 0xd matches, and send's enabled state is the
     * only view updated.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mVm
        var vmIsUsingValueNot = false
        var vmIsUsingValue: Boolean? = null
        var vmTitleText: String? = null
        var vmEnableSendValue = false
        if (dirtyFlags and 0xfL != 0L) {
            // Read only on 0x4 or 0x8. Otherwise it stays null, and the toolbar is not updated
            // either.
            vmTitleText = if (dirtyFlags and 0xcL != 0L && vm != null) vm.titleText else null
            if (dirtyFlags and 0xdL != 0L) {
                val vmEnableSend = vm?.enableSend
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmEnableSend)
                // A null vm, observable or value gives false, which disables send.
                vmEnableSendValue = (vmEnableSend?.value as Boolean?) ?: false
            }
            if (dirtyFlags and 0xeL != 0L) {
                val vmIsUsing = vm?.isUsing
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsUsing)
                // If the observable is null, vmIsUsingValue stays null and its negation is true,
                // so add is shown. A value of true shows using and hides add.
                if (vmIsUsing != null) {
                    vmIsUsingValue = vmIsUsing.value as Boolean?
                }
                vmIsUsingValueNot = !(vmIsUsingValue ?: false)
            }
        }
        if (dirtyFlags and 0xeL != 0L) {
            ViewBindingAdapters.setShown(add, vmIsUsingValueNot)
            ViewBindingAdapters.setShown(using, vmIsUsingValue)
        }
        if (dirtyFlags and 0xcL != 0L) {
            kotlin.jvm.internal.G_2.n(layoutToolbar, vmTitleText)
        }
        if (dirtyFlags and 0xdL != 0L) {
            send.isEnabled = vmEnableSendValue
        }
    }

    /**
     * Checks only its own mask, since this binding has no included children.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the mask with 0x8, which every test in executeBindings matches.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only variable id 107 reaches setVm; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as BrowseAssetsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x4, so the title is re-read and both observables are re-registered against the new
     * model.
     */
    override fun setVm(vm: BrowseAssetsViewModel?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps four view ids to slots 5–8: three ConstraintLayouts and the ViewPager2.
            sViewsWithIds.put(2131363609, 5)
            sViewsWithIds.put(2131362097, 6)
            sViewsWithIds.put(2131363441, 7)
            sViewsWithIds.put(2131363792, 8)
        }
    }
}
