/*
 * Binds a default image avatar dialog to a DefaultImageViewModel: the toolbar gets the view
 * model's titleName and the send view's enabled state follows enableSend. Both values are
 * observables registered at local slots 0 and 1. Their changes, setVm and invalidateAll each set a
 * bit in mDirtyFlags. executeBindings consumes those bits and updates only the views whose bit
 * masks match.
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
import com.fenterio.R
import com.fenterio.common.component.widget.ToolbarLayout
import com.google.android.material.tabs.TabLayout
import defaultimage.DefaultImageViewModel
import observable.ObservableValue2

class DialogDefaultImageAvatarBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogDefaultImageAvatarBinding(
    component, view, 2, bindings[3] as ConstraintLayout?, bindings[4] as TabLayout?, bindings[1] as ToolbarLayout?, bindings[2] as AppCompatTextView?, bindings[5] as ViewPager2?
) {
    /**
     * Six slots are mapped: 0 is the root, 1 and 2 are the toolbar and send view, and 3 to 5 come
     * from sViewsWithIds. The value 2 passed to the base constructor is the number of observed
     * fields.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

    /**
     * Bit 1 is enableSend changed, 2 is titleName changed, 4 is view model set, and 8 is full
     * invalidation; -1 marks all of them before init runs.
     */
    private var mDirtyFlags: Long = -1L
    private val boundView0: ConstraintLayout = bindings[0] as ConstraintLayout

    init {
        layoutToolbar.setTag(null)
        boundView0.setTag(null)
        send.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.clWrapper, 3)
            put(R.id.tabLayout, 4)
            put(R.id.viewPager, 5)
        }
    }

    private fun onChangeVmEnableSend(observable: ObservableValue2<Boolean>?, index: Int): Boolean {
        // A change with fieldId other than 0 is ignored and reported as false.
        if (index != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }

    private fun onChangeVmTitleName(observable: ObservableValue2<String>?, index: Int): Boolean {
        if (index != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        return true
    }

    public override fun executeBindings() {
        var dataValue: String?
        var dataValue2: Boolean
        // The flags are taken and cleared together under the lock, so bits set by a concurrent
        // change land in the next pass.
        val flags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        var vm = mVm
        if ((0xfL and flags) != 0L) {
            // 0xd is bits 1, 4 and 8, so a title-only change (flags = 2) skips this read and
            // leaves the send view alone.
            if ((flags and 0xdL) != 0L) {
                val value = vm?.enableSend
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, value)
                // safeUnbox turns a missing view model, observable or value into false, so send
                // ends up disabled in those cases.
                dataValue2 = ViewDataBinding.safeUnbox(if (value != null) value.delegate.value as Boolean? else null)
            } else {
                dataValue2 = false
            }
            // 0xe is bits 2, 4 and 8. With flags = 1, 1 and 0xe = 0, so the title is not read or
            // re-registered and the toolbar is not touched.
            if ((flags and 0xeL) != 0L) {
                val value2 = vm?.titleName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, value2)
                dataValue = if (value2 != null) value2.delegate.value as String? else null
            } else {
                dataValue = null
            }
        } else {
            // Nothing was dirty, so these defaults are set only to satisfy definite assignment;
            // the later masks are also zero and never use them.
            dataValue = null
            dataValue2 = false
        }
        if ((flags and 0xeL) != 0L) {
            kotlin.jvm.internal.G_2.n(layoutToolbar, dataValue)
        }
        if ((flags and 0xdL) != 0L) {
            send.setEnabled(dataValue2)
        }
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) { mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 8 is enough because both update masks, 0xd and 0xe, include bit 8.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Local ids match the registration slots in executeBindings: 0 for enableSend and 1 for
        // titleName.
        return when (localFieldId) {
            0 -> onChangeVmEnableSend(observable as ObservableValue2<Boolean>?, fieldId)
            1 -> onChangeVmTitleName(observable as ObservableValue2<String>?, fieldId)
            else -> false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any variable id other than 107 is rejected and nothing changes.
        if (107 != variableId) return false
        setVm(value as DefaultImageViewModel?)
        return true
    }

    override fun setVm(vm: DefaultImageViewModel?) {
        mVm = vm
        synchronized(this) {
            // Bit 4 is in both masks, so a new view model refreshes the title and the send state
            // on the next pass.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }
}
