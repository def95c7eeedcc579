/*
 * Binds the default-avatar list screen to a DefaultImageAvatarCategoryViewModel. Four observable
 * holders drive the visibility of two label sections, the toolbar title and whether send is
 * enabled. executeBindings reads each holder and registers it under local field ids 0 to 3;
 * emissions return through onFieldChange, which sets the matching dirty bit and asks for a rebind.
 * Bits 0x1, 0x2, 0x4 and 0x8 belong to hasSelectedLabels, listTitleName, enableSend and hasLabels,
 * while 0x10 marks a new view model and 0x20 a full invalidation. Every view update checks a mask
 * joining one holder bit with 0x10 and 0x20.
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
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.ToolbarLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import observable.ObservableValue2
import observable.StateFlowHolder
import view.ViewBindingAdapters

/**
 * The base class receives 4 observed local fields, one per id handled in onFieldChange, and slot 7
 * goes through ViewBindingHelper.bind only when that view exists.
 */
class FragmentDefaultImageAvatarListBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>

) : DefaultImageAvatarListBindingBase(bindingComponent, root, 4
        , bindings[6] as CommonRecyclerView?, bindings[8] as TabLayout?,
        bindings[1] as ToolbarLayout?, if(bindings[7]!=null) ViewBindingHelper.bind(bindings[7] as View) else null,
        bindings[3] as ChipGroup?, bindings[2] as AppCompatTextView?
        , bindings[9] as ViewPager2?

) {


    /**
     * Every bit is set until init's invalidateAll replaces the value with 0x20.
     */
    private var mDirtyFlags = -0x1L
    private val mboundView0: ConstraintLayout

    /**
     * Slots 4 and 5 have no field in the base class; they are shown or hidden together with the
     * selected-label and label views.
     */
    private val mboundView4: View
    private val mboundView5: View

    /**
     * Ten slots: 0 to 6 are located by tag and 7 to 9 by the ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * Clears the binding tags on the views that executeBindings updates, links the root, then
     * schedules a first full bind.
     */
    init {
        imageAssetLabels.setTag(null)
        layoutToolbar.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView4 = bindings[4] as View
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as View
        mboundView5.setTag(null)
        selectedImageAssetLabels.setTag(null)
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
            // 0x20 is inside every per-view mask (0x31, 0x32, 0x34, 0x38), so a full invalidation
            // rebinds all four values.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Each of the four handlers sets its bit only for field id 0: enableSend 0x4, hasLabels 0x8,
     * hasSelectedLabels 0x1, listTitleName 0x2; any other id returns false.
     */
    private fun onChangeVmEnableSend(vmEnableSend: ObservableValue2<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmHasLabels(vmHasLabels: ObservableValue2<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmHasSelectedLabels(vmHasSelectedLabels: ObservableValue2<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmListTitleName(vmListTitleName: ObservableValue2<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Local field ids follow the registration slots in executeBindings: 0 hasSelectedLabels, 1
     * listTitleName, 2 enableSend, 3 hasLabels; other ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmHasSelectedLabels(`object` as ObservableValue2<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeVmListTitleName(`object` as ObservableValue2<String?>?, fieldId)
            }
            2 -> {
                return onChangeVmEnableSend(`object` as ObservableValue2<Boolean?>?, fieldId)
            }
            3 -> {
                return onChangeVmHasLabels(`object` as ObservableValue2<Boolean?>?, fieldId)
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 107 is accepted; anything else returns false.
        if (107 == variableId) {
            setVm(variable as DefaultImageAvatarCategoryViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Bit 0x10 is in all four masks, so a new view model, or null, re-reads and re-registers all
     * four holders.
     */
    override fun setVm(vm: DefaultImageAvatarCategoryViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var localVmHasSelectedLabels= false
        var localVmEnableSend = false
        var localVmHasLabels = false
        var localVmListTitleName: String? = null
        var dirtyFlags: Long
        // Flags are copied and zeroed under the lock, so changes during this pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val vm = mVm
        // 0x3f is the union of every bit; the inner masks each pair one holder bit with 0x10 and
        // 0x20.
        if ((dirtyFlags and 0x3fL) != 0L ) {
            var localVmObservableValue: StateFlowHolder<Boolean>? = null
            if ((dirtyFlags and 0x31L) != 0L ) {
                if (vm != null) {
                    localVmObservableValue = vm.hasSelectedLabels
                }
                // Each registration uses the same slot number that onFieldChange switches on;
                // registering null when vm is null drops the earlier holder for that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, localVmObservableValue)
                // safeUnbox gives false for a missing holder or a null value.
                localVmHasSelectedLabels = ViewDataBinding.safeUnbox(localVmObservableValue?.flow?.value)
            }
            var localVmObservableValue2: StateFlowHolder<String>? = null
            if ((dirtyFlags and 0x32L) != 0L ) {
                if (vm != null) {
                    localVmObservableValue2 = vm.listTitleName
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, localVmObservableValue2)
                // Unlike the Boolean holders, a missing title holder leaves the title null rather
                // than a default.
                if (localVmObservableValue2 != null) {
                    localVmListTitleName = localVmObservableValue2.flow.value
                }
            }
            var localVmObservableValue22: StateFlowHolder<Boolean>? = null
            if ((dirtyFlags and 0x34L) != 0L ) {
                if (vm != null) {
                    localVmObservableValue22 = vm.enableSend
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, localVmObservableValue22)
                localVmEnableSend = ViewDataBinding.safeUnbox(localVmObservableValue22?.flow?.value)
            }
            var localVmObservableValue3: StateFlowHolder<Boolean>? = null
            if ((dirtyFlags and 0x38L) != 0L ) {
                if (vm != null) {
                    localVmObservableValue3 = vm.hasLabels
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, localVmObservableValue3)
                localVmHasLabels = ViewDataBinding.safeUnbox(localVmObservableValue3?.flow?.value)
            }
        }
        // Example: after hasLabels emits, dirtyFlags is 0x8; 0x8 and 0x38 is nonzero while 0x31,
        // 0x32 and 0x34 give zero, so only imageAssetLabels and mboundView5 change.
        if ((dirtyFlags and 0x38L) != 0L ) {
            ViewBindingAdapters.setVisible(this.imageAssetLabels, localVmHasLabels)
            ViewBindingAdapters.setVisible(this.mboundView5, localVmHasLabels)
        }
        if ((dirtyFlags and 0x32L) != 0L ) {
            kotlin.jvm.internal.G_2.n(layoutToolbar, localVmListTitleName)
        }
        // mboundView4 and selectedImageAssetLabels always receive the same flag, so they appear
        // and disappear as a pair.
        if ((dirtyFlags and 0x31L) != 0L ) {
            ViewBindingAdapters.setVisible(this.mboundView4, localVmHasSelectedLabels)
            ViewBindingAdapters.setVisible(this.selectedImageAssetLabels, localVmHasSelectedLabels)
        }
        // send is enabled or disabled here, but its visibility is not bound in this layout.
        if ((dirtyFlags and 0x34L) != 0L ) {
            this.send.setEnabled(localVmEnableSend)
        }
    }
    companion object {
        private val sIncludes: IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        /**
         * Only slots 7 to 9 are id-mapped; those views are handed to the base class and not
         * updated here.
         */
        init {
            sViewsWithIds.put(2131362890, 7)
            sViewsWithIds.put(2131362838, 8)
            sViewsWithIds.put(2131363791, 9)
        }
    }

}
