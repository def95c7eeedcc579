/*
 * Binds the default-avatar category screen to a DefaultImageAvatarCategoryViewModel, driving the
 * send view's visibility and enabled state and the toolbar title from three observable holders.
 * executeBindings reads each holder and registers it with updateStateFlowRegistration under local
 * field ids 0 to 2. A later emission comes back through onFieldChange, which sets that holder's
 * dirty bit and returns true so that a rebind follows. Bits 0x1, 0x2 and 0x4 belong to showApply,
 * enableSend and title, 0x8 to the view model and 0x10 to a full invalidation, and each view
 * update is guarded by a mask combining its holder's bit with 0x8 and 0x10.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import androidx.viewpager2.widget.ViewPager2
import avatar.DefaultImageAvatarCategoryViewModel
import com.fenterio.common.component.widget.ToolbarLayout
import com.google.android.material.tabs.TabLayout
import observable.MutableObservableValue
import observable.ObservableValue
import observable.ObservableValue2
import observable.StateFlowHolder
import view.ViewBindingAdapters

/**
 * The 3 given to the base constructor is the number of observed local fields, matching ids 0 to 2
 * in onFieldChange.
 */
class FragmentDefaultImageAvatarBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings :Array<Any?>
) : DefaultImageAvatarBindingBase(bindingComponent, root, 3
        , bindings[3] as ConstraintLayout?, bindings[4] as TabLayout?,
        bindings[1] as ToolbarLayout?, bindings[2] as AppCompatTextView?,
        bindings[5] as ViewPager2?
) {

    private var mDirtyFlags = -0x1L
    private val mboundView0: ConstraintLayout

    /**
     * Six slots: 0 to 2 are tagged views whose tags init clears, and 3 to 5 are found through the
     * ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * Clears the binding tags on the views this binding updates, links the root, then forces a
     * first full bind.
     */
    init {
        layoutToolbar.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        send.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is inside every mask in executeBindings, so a full invalidation refreshes all
            // three view values.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    private fun onChangeVmEnableSend(vmEnableSend: ObservableValue2<Boolean>?, fieldId: Int): Boolean {
        // Only field id 0 marks the holder dirty; any other id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmShowApply(vmShowApply: ObservableValue<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmTitleName(vmTitleName: ObservableValue2<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Routes by the slot each holder was registered under in executeBindings; an unknown slot
     * returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmShowApply(`object` as ObservableValue<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeVmEnableSend(`object` as ObservableValue2<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeVmTitleName(`object` as ObservableValue2<String>?, fieldId)
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 107 is the only variable id accepted; any other id returns false.
        if (107 == variableId) {
            setVm(variable as DefaultImageAvatarCategoryViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 is in all three masks, so replacing the view model, even with null, re-reads and
     * re-registers every holder.
     */
    override fun setVm(VmVariable: DefaultImageAvatarCategoryViewModel?) {
        mVm = VmVariable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var localVmShowApply = false
        var localVmEnableSend = false
        var localVmTitleName: String? = null
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so a change arriving during binding sets a new bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val vm = mVm
        if ((dirtyFlags and 0x1fL) != 0L ) {
            var localVmObservableValue: MutableObservableValue<Boolean>? = null
            var localVmObservableValue2: StateFlowHolder<Boolean>? = null
            var localVmObservableValue22: StateFlowHolder<String>? = null
            // Example: only showApply emits, so dirtyFlags is 0x1; 0x1 and 0x19 is nonzero while
            // 0x1a and 0x1c give zero, so only send's visibility is updated.
            if ((dirtyFlags and 0x19L) != 0L ) {
                if (vm != null) {
                    localVmObservableValue = vm.showApply
                }
                // Re-registering with the current holder, or with null when vm is null, keeps slot
                // 0 tracking only the present view model's holder.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, localVmObservableValue)
                // showApply is read through value while the other two read flow.value; safeUnbox
                // turns null into false, so a missing vm passes false to setVisible.
                localVmShowApply = ViewDataBinding.safeUnbox(localVmObservableValue?.value)
            }
            if ((dirtyFlags and 0x1aL) != 0L ) {
                if (vm != null) {
                    localVmObservableValue2 = vm.enableSend
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, localVmObservableValue2)
                localVmEnableSend = ViewDataBinding.safeUnbox(localVmObservableValue2?.flow?.value)
            }
            if ((dirtyFlags and 0x1cL) != 0L ) {
                if (vm != null) {
                    localVmObservableValue22 = vm.title
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, localVmObservableValue22)
                // A null holder leaves the title null, and that null is still passed on to the
                // toolbar.
                if (localVmObservableValue22 != null) {
                    localVmTitleName = localVmObservableValue22.flow.value
                }
            }
        }
        if ((dirtyFlags and 0x19L) != 0L ) {
            ViewBindingAdapters.setVisible(this.send, localVmShowApply)
        }
        if ((dirtyFlags and 0x1cL) != 0L ) {
            kotlin.jvm.internal.G_2.n(layoutToolbar, localVmTitleName)
        }
        if ((dirtyFlags and 0x1aL) != 0L ) {
            // Runs only under mask 0x1a, so a title or visibility change leaves the enabled state
            // alone.
            this.send.setEnabled(localVmEnableSend)
        }
    }

    companion object {
        private val sIncludes: IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps view ids to slots 3 to 5; these views go to the base class and are not updated
            // here.
            sViewsWithIds.put(2131362097, 3)
            sViewsWithIds.put(2131362838, 4)
            sViewsWithIds.put(2131363792, 5)
        }
    }
}
