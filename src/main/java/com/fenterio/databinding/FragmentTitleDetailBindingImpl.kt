/*
 * Binds a title detail screen's views to a TitleDetailViewModel and to three included layouts.
 * setVm, the change callbacks and invalidateAll only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. Observed values are registered in numbered slots during
 * executeBindings, and those numbers come back as localFieldId in onFieldChange. The included
 * bindings receive the view model, the lifecycle owner and invalidation from this binding, and are
 * executed at the end of every pass.
 */
package com.fenterio.databinding

import adapters.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.fenterio.app.R
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.ToolbarLayout
import flowutil.StateFlows
import observable.StateFlowHolder
import titledetail.TitleDetailViewModel
import titlesales.TitleSalesState

/**
 * mapBindings fills 17 slots, indexed by the numbers in sIncludes and sViewsWithIds, and each slot
 * is cast to the type the parent constructor expects. The 8 is the number of observed local fields
 * that onFieldChange handles.
 */
class FragmentTitleDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTitleDetailBinding(
    bindingComponent, root, 8,
    bindings[15] as FrameLayout?,
    bindings[4] as AppCompatTextView?,
    bindings[8] as LayoutEmptyBinding?,
    bindings[12] as FragmentContainerView?,
    bindings[6] as LayoutTitleDetailChapterCounterBinding?,
    bindings[7] as LayoutTitleDetailChapterFreeChargeBinding?,
    bindings[1] as ToolbarLayout?,
    bindings[13] as View?,
    bindings[10] as AppCompatImageView?,
    bindings[11] as NestedScrollView?,
    bindings[14] as CommonRecyclerView?,
    bindings[5] as AppCompatTextView?,
    bindings[2] as AppCompatImageView?,
    bindings[9] as AppCompatImageView?,
    bindings[16] as View?
) {

    // views
    private val mboundView0: CoordinatorLayout
    private val mboundView3: ConstraintLayout

    // Dirty bits: 0x1 like, 0x2 emptyVisible, 0x4 titleName, 0x8 quickRead, 0x10 layoutFreeCharge,
    // 0x20 layoutCount, 0x40 empty, 0x80 salesConfigurationTypeFlow, 0x100 vm, 0x200 everything
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags of the bound views once mapBindings has matched them, and marks the three
     * included bindings as contained by this one. The final invalidateAll schedules the first full
     * bind.
     */
    init {
        continueReading.setTag(null)
        setContainedBinding(empty)
        setContainedBinding(layoutCount)
        setContainedBinding(layoutFreeCharge)
        layoutToolbar.setTag(null)
        mboundView0 = bindings[0] as CoordinatorLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as ConstraintLayout
        mboundView3.setTag(null)
        startReading.setTag(null)
        titleLike.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs 0x200, a bit that every mask in executeBindings includes. It also
     * invalidates the included bindings so they refresh fully too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        layoutCount.invalidateAll()
        layoutFreeCharge.invalidateAll()
        empty.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if any included binding
     * still has work pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutCount.hasPendingBindings()) {
            return true
        }
        if (layoutFreeCharge.hasPendingBindings()) {
            return true
        }
        if (empty.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 107 is the binding id of the vm variable
        if (107 == variableId) {
            setVm(variable as TitleDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the vm before marking 0x100. That bit is in every mask below, so a new vm
     * re-registers every observed value and is passed on to the included layouts.
     */
    override fun setVm(vm: TitleDetailViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    /**
     * Keeps the included bindings' LiveData observers on the same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutCount.setLifecycleOwner(lifecycleOwner)
        layoutFreeCharge.setLifecycleOwner(lifecycleOwner)
        empty.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Slots 0 and 2 hold LiveData, slots 1, 3 and 7 hold StateFlowHolders, and slots 4 to 6 hold
     * the included bindings. Any other slot returns false.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmLike(`object` as LiveData<Boolean>?, fieldId)
            1 -> return onChangeVmEmptyVisible(`object` as StateFlowHolder<Boolean>?, fieldId)
            2 -> return onChangeVmTitleName(`object` as LiveData<String>?, fieldId)
            3 -> return onChangeVmQuickRead(`object` as StateFlowHolder<TitleSalesState>?, fieldId)
            4 -> return onChangeLayoutFreeCharge(`object` as LayoutTitleDetailChapterFreeChargeBinding?, fieldId)
            5 -> return onChangeLayoutCount(`object` as LayoutTitleDetailChapterCounterBinding?, fieldId)
            6 -> return onChangeEmpty(`object` as LayoutEmptyBinding?, fieldId)
            7 -> return onChangeVmSalesConfigurationTypeFlow(`object` as StateFlowHolder<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * As in every onChange method here, only fieldId 0 sets the bit and returns true; any other
     * field id is ignored.
     */
    private fun onChangeVmLike(vmLike: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmEmptyVisible(vmEmptyVisible: StateFlowHolder<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmTitleName(vmTitleName: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmQuickRead(vmQuickRead: StateFlowHolder<TitleSalesState>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * The bits 0x10, 0x20 and 0x40 set for the included layouts are in no mask in executeBindings.
     * They only keep the flags non-zero until the next pass, and the included bindings run on
     * every pass anyway.
     */
    private fun onChangeLayoutFreeCharge(layoutFreeCharge: LayoutTitleDetailChapterFreeChargeBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeLayoutCount(layoutCount: LayoutTitleDetailChapterCounterBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeEmpty(empty: LayoutEmptyBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeVmSalesConfigurationTypeFlow(vmSalesConfigurationTypeFlow: StateFlowHolder<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Taking and zeroing the flags in one locked step means a change that arrives while views are
     * being written sets fresh bits for a later pass instead of being lost. The vm is read once,
     * so a single pass uses a single view model.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val Vm = mVm
        var VmTitleName: String? = null
        var VmQuickReadStartInstanceofTitleSalesStateStart = false
        var androidxDatabindingViewDataBindingSafeUnboxVmSalesConfigurationTypeFlowGetFlowValue = false
        var VmLikeGetValue: Boolean? = null
        var androidxDatabindingViewDataBindingSafeUnboxVmEmptyVisibleGetFlowValue = false
        var VmQuickReadContinueInstanceofTitleSalesStateContinue = false

        // 0x38f combines the value bits 0x1 to 0x8 and 0x80 with vm 0x100 and everything 0x200.
        // Included-layout bits on their own skip all reads.
        if ((dirtyFlags and 0x38fL) != 0L) {
            // Each mask is one value bit plus 0x300. For example, 0x301 = like | vm | everything,
            // so a new vm refreshes every value while a like change alone refreshes only this one.
            // A null vm leaves VmLikeGetValue null.
            if ((dirtyFlags and 0x301L) != 0L) {
                val VmLike = Vm?.like
                updateLiveDataRegistration(0, VmLike)
                VmLikeGetValue = VmLike?.value as Boolean?
            }
            // safeUnbox turns a missing vm, holder or value into false, which hides the empty
            // layout.
            if ((dirtyFlags and 0x302L) != 0L) {
                val VmEmptyVisible = Vm?.emptyVisible
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, VmEmptyVisible)
                androidxDatabindingViewDataBindingSafeUnboxVmEmptyVisibleGetFlowValue =
                    ViewDataBinding.safeUnbox(VmEmptyVisible?.flow?.value as Boolean?)
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val VmTitleNameLiveData = Vm?.titleName
                updateLiveDataRegistration(2, VmTitleNameLiveData)
                VmTitleName = VmTitleNameLiveData?.value as String?
            }
            // Example: a Continue state gives continue true and start false. A null state, or any
            // other TitleSalesState subtype besides Start, leaves both false and hides both
            // buttons.
            if ((dirtyFlags and 0x308L) != 0L) {
                val VmQuickRead = if (Vm != null) StateFlows.readOnly(Vm.mutableQuickRead) else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, VmQuickRead)
                val VmQuickReadGetFlowValue = VmQuickRead?.flow?.value as TitleSalesState?
                if (VmQuickReadGetFlowValue != null) {
                    VmQuickReadContinueInstanceofTitleSalesStateContinue =
                        VmQuickReadGetFlowValue is TitleSalesState.Continue
                    VmQuickReadStartInstanceofTitleSalesStateStart =
                        VmQuickReadGetFlowValue is TitleSalesState.Start
                }
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val VmSalesConfigurationTypeFlow =
                    if (Vm != null) StateFlows.readOnly(Vm.mutableSalesConfigurationTypeFlow) else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, VmSalesConfigurationTypeFlow)
                androidxDatabindingViewDataBindingSafeUnboxVmSalesConfigurationTypeFlowGetFlowValue =
                    ViewDataBinding.safeUnbox(VmSalesConfigurationTypeFlow?.flow?.value as Boolean?)
            }
        }
        // The view writes reuse the read masks, so each view is touched only when its value
        // changed, the vm changed, or on a full invalidate.
        if ((dirtyFlags and 0x308L) != 0L) {
            ViewBindingAdapters.setVisible(continueReading, VmQuickReadContinueInstanceofTitleSalesStateContinue)
            ViewBindingAdapters.setVisible(startReading, VmQuickReadStartInstanceofTitleSalesStateStart)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            ViewBindingAdapters.setVisible(empty.root, androidxDatabindingViewDataBindingSafeUnboxVmEmptyVisibleGetFlowValue)
        }
        // The included layouts get the vm only on a vm change or a full invalidate.
        if ((dirtyFlags and 0x300L) != 0L) {
            layoutCount.setVm(Vm)
            layoutFreeCharge.setVm(Vm)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            ViewBindingAdapters.setVisible(
                layoutFreeCharge.root,
                androidxDatabindingViewDataBindingSafeUnboxVmSalesConfigurationTypeFlowGetFlowValue
            )
        }
        // VmTitleName is null here when the vm or the LiveData value is null.
        if ((dirtyFlags and 0x304L) != 0L) {
            kotlin.jvm.internal.G_2.n(layoutToolbar, VmTitleName)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            ViewBindingAdapters.setLiked(titleLike, VmLikeGetValue)
        }
        // Runs on every pass regardless of flags, and after setVm above, so the included layouts
        // bind with the vm just handed to them.
        ViewDataBinding.executeBindingsOn(layoutCount)
        ViewDataBinding.executeBindingsOn(layoutFreeCharge)
        ViewDataBinding.executeBindingsOn(empty)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Index 8 is an included layout under root view 0, and indices 6 and 7 are included under
         * view 3. Indices 9 to 16 are id-matched views that the constructor casts but
         * executeBindings never writes.
         */
        init {
            sIncludes.setIncludes(
                0,
                arrayOf("layout_empty"),
                intArrayOf(8),
                intArrayOf(2131558882)
            )
            sIncludes.setIncludes(
                3,
                arrayOf("layout_title_detail_chapter_counter", "layout_title_detail_chapter_free_charge"),
                intArrayOf(6, 7),
                intArrayOf(2131558916, 2131558917)
            )
            sViewsWithIds.put(R.id.appbar, 9)
            sViewsWithIds.put(R.id.badge, 10)
            sViewsWithIds.put(R.id.badge_container, 11)
            sViewsWithIds.put(R.id.button_book_mark, 12)
            sViewsWithIds.put(R.id.chapters, 13)
            sViewsWithIds.put(R.id.chapters_container, 14)
            sViewsWithIds.put(R.id.emotion_balloon, 15)
            sViewsWithIds.put(R.id.tab_detail_divider, 16)
        }
    }
}
