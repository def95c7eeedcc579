/*
 * Binds the discover screen to a DiscoverViewModel. The record count from one observable holder
 * fills totalRecords and decides whether sort is enabled and which of two drawables it shows. The
 * text in slot 2 is built from resources only on a full invalidation. setVm and holder emissions
 * set dirty bits and request a rebind, and executeBindings snapshots and clears them under the
 * lock, re-registers the holder as local field 0 and pushes the values to the views. Bit 0x1 marks
 * a count change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.fenterio.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import binding.TextBindingAdapter
import com.fenterio.common.component.widget.CommonRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import discover.DiscoverViewModel
import observable.ObservableValue2
import observable.StateFlowHolder
import view.TextBindingAdapters

/**
 * The 1 given to the base constructor is the single observed field, the totalRecords holder; slot
 * 4 goes through ViewBindingHelper.bind only when present.
 */
class FragmentDiscoverBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : DiscoverBindingBase(bindingComponent, root, 1
        , bindings[6] as CollapsingToolbarLayout?, bindings[17] as FragmentContainerView?,
        bindings[13] as AppCompatImageView?
        , bindings[10] as DotsIndicator?, bindings[5] as AppBarLayout?,
        bindings[7] as LinearLayoutCompat?, bindings[16] as ConstraintLayout?
        , bindings[8] as TabLayout?, if(bindings[4]!=null) ViewBindingHelper.bind(bindings[4] as View) else null, bindings[11] as ConstraintLayout?
        , bindings[14] as CommonRecyclerView?, bindings[3] as AppCompatImageView?, bindings[1] as AppCompatTextView?
        , bindings[15] as AppCompatTextView?, bindings[12] as AppCompatTextView?
        , bindings[9] as ViewPager2?
) {
    private var mDirtyFlags = -0x1L
    private val mboundView0: CoordinatorLayout

    private val mboundView2: AppCompatTextView

    /**
     * Eighteen slots: 0 to 3 are tagged views and 4 to 17 are found through the ids in
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds))

    /**
     * Clears binding tags on the root and the three views executeBindings updates, links the root,
     * then forces a first full bind.
     */
    init {
        mboundView0 = bindings[0] as CoordinatorLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.setTag(null)
        sort.setTag(null)
        totalRecords.setTag(null)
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
            // 0x4 is the only bit that rebuilds the slot-2 text, so that text is set here and at
            // construction; 0x4 is also part of mask 0x7.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    private fun onChangeVmTotalRecords(vmTotalRecords: ObservableValue2<Int>?, fieldId: Int): Boolean {
        // Only field id 0 sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmTotalRecords(`object` as ObservableValue2<Int>?, fieldId)
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as DiscoverViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 falls under mask 0x7, so a new view model re-reads the count but leaves the slot-2
     * text alone.
     */
    override fun setVm(VmVariable: DiscoverViewModel?) {
        mVm = VmVariable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var localVmSortDrawableRInt: Drawable? = null
        var localVmTotalRecordsInt: Int? = null
        var localVmNuonLabelMb = false
        val localVmNuonLabel_1: String?
        var dirtyFlags: Long
        // Copying and clearing under the lock lets a count change during binding schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val vm = mVm
        // Mask 0x7 makes any of the three bits recompute the count, the sort state and its
        // drawable together.
        if ((dirtyFlags and 0x7L) != 0L ) {
            var localVmObservableValue: StateFlowHolder<Int>? = null
            if (vm != null) {
                localVmObservableValue = vm.totalRecords
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, localVmObservableValue)
            // The raw Int? goes to setIntText unchanged, so a null count reaches the text adapter
            // as null; only the comparison below treats null as 0.
            localVmTotalRecordsInt = localVmObservableValue?.flow?.value
            // sorting is only enabled when there is more than one record
            localVmNuonLabelMb = ViewDataBinding.safeUnbox(localVmTotalRecordsInt) > 1
            if ((dirtyFlags and 0x7L) != 0L ) {
                if (localVmNuonLabelMb) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            // Example: a count of 3 is greater than 1, so sort is enabled and gets drawable
            // 2131231416; a count of 1, 0 or null gives 2131231415 and disables it.
            localVmSortDrawableRInt = kotlin.jvm.internal.G_2.i(sort.context, if (localVmNuonLabelMb) 2131231416 else 2131231415)
        }
        // Depends only on resources, not on vm, so it is built under the full-invalidation bit
        // alone; the plural resource is read with quantity 0, and a null Resources passes null on.
        if ((dirtyFlags and 0x4L) != 0L ) {
            val resources: Resources? = root.context.resources
            localVmNuonLabel_1 = androidx.datastore.preferences.protobuf.V_2.d(" ", resources?.getQuantityString(2131820570, 0))
        }
        else {
            localVmNuonLabel_1 = null
        }
        if ((dirtyFlags and 0x4L) != 0L ) {
            this.mboundView2.let{ TextBindingAdapter.setText(it, localVmNuonLabel_1) }
        }
        // The enabled state, drawable and count text share mask 0x7 and are applied together after
        // the drawable is chosen.
        if ((dirtyFlags and 0x7L) != 0L ) {
            this.sort.setEnabled(localVmNuonLabelMb)
            this.sort.setImageDrawable(localVmSortDrawableRInt)
            TextBindingAdapters.setIntText(this.totalRecords, localVmTotalRecordsInt)
        }
    }

    companion object {
        private val sIncludes: IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps view ids to slots 4 to 17; none of these views is changed by executeBindings.
            sViewsWithIds.put(2131362890, 4)
            sViewsWithIds.put(2131362773, 5)
            sViewsWithIds.put(2131362102, 6)
            sViewsWithIds.put(2131362816, 7)
            sViewsWithIds.put(2131362838, 8)
            sViewsWithIds.put(2131363807, 9)
            sViewsWithIds.put(2131362689, 10)
            sViewsWithIds.put(2131363118, 11)
            sViewsWithIds.put(2131363724, 12)
            sViewsWithIds.put(2131362630, 13)
            sViewsWithIds.put(2131363230, 14)
            sViewsWithIds.put(2131363719, 15)
            sViewsWithIds.put(2131362836, 16)
            sViewsWithIds.put(2131362356, 17)
        }
    }
}
