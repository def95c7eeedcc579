/*
 * Drives a default image dialog from a DefaultImageViewModel, setting the toolbar title from
 * titleName and the send view's enabled state from enableSend. Changes to those two registered
 * observables, a new view model or a full invalidation each set a bit in mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock and refreshes only the view tied to each
 * set bit. The view in slot 3 is handed to ViewBindingHelper.bind in the constructor, and the
 * result is passed up as a field.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.fenterio.R
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.ToolbarLayout
import defaultimage.DefaultImageViewModel
import observable.ObservableValue2

class DialogDefaultImageBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogDefaultImageBinding(
    component, view, 2, bindings[5] as ConstraintLayout?, bindings[1] as ToolbarLayout?, (bindings[3] as View?)?.let { ViewBindingHelper.bind(it) }, bindings[6] as CommonRecyclerView?, bindings[2] as AppCompatTextView?, bindings[4] as ConstraintLayout?
) {
    // Seven slots are mapped: the root at 0, the toolbar and send view at 1 and 2, and 3 to 6 from
    // sViewsWithIds. A null slot 3 passes null instead of calling ViewBindingHelper.bind.
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds))

    // Bit 1 is enableSend, 2 is titleName, 4 is a new view model and 8 is invalidateAll. The
    // initial -1 keeps hasPendingBindings true before init.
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
            put(R.id.layoutContent, 3)
            put(R.id.shimmerLayout, 4)
            put(R.id.clWrapper, 5)
            put(R.id.rvImage, 6)
        }
    }

    private fun onChangeVmEnableSend(observable: ObservableValue2<Boolean>?, index: Int): Boolean {
        // Only fieldId 0 marks bit 1; other ids return false with no flag change.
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
        // Swapping the flags out under the lock means a change raised mid-pass is kept for the
        // next pass.
        val flags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        var vm = mVm
        // 0xf covers every defined bit, and both inner checks are narrower subsets of it.
        if ((0xfL and flags) != 0L) {
            // 0xd is bits 1, 4 and 8. A title change alone (flags = 2) gives 2 and 0xd = 0, so
            // enableSend is neither read nor registered again.
            if ((flags and 0xdL) != 0L) {
                val value = vm?.enableSend
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, value)
                // A null observable or null value unboxes to false, which disables send.
                dataValue2 = ViewDataBinding.safeUnbox(if (value != null) value.delegate.value as Boolean? else null)
            } else {
                dataValue2 = false
            }
            // 0xe is bits 2, 4 and 8. An enableSend change alone (flags = 1) skips this read,
            // keeping the last registration at slot 1.
            if ((flags and 0xeL) != 0L) {
                val value2 = vm?.titleName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, value2)
                dataValue = if (value2 != null) value2.delegate.value as String? else null
            } else {
                dataValue = null
            }
        } else {
            dataValue = null
            dataValue2 = false
        }
        if ((flags and 0xeL) != 0L) {
            // Runs only when bit 2, 4 or 8 is set, passing the toolbar and the title, which may be
            // null.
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
            // Bit 8 alone suffices because it lies in both 0xd and 0xe.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // The slots match executeBindings: 0 is enableSend and 1 is titleName; anything else
            // returns false.
            0 -> onChangeVmEnableSend(observable as ObservableValue2<Boolean>?, fieldId)
            1 -> onChangeVmTitleName(observable as ObservableValue2<String>?, fieldId)
            else -> false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 107 sets the view model.
        if (107 != variableId) return false
        setVm(value as DefaultImageViewModel?)
        return true
    }

    override fun setVm(vm: DefaultImageViewModel?) {
        mVm = vm
        synchronized(this) {
            // Bit 4 is in both 0xd and 0xe, so a new view model rebinds the title and the send
            // state together.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }
}
