/*
 * Binds a gallery screen's views to a GalleryViewModel, using its record count to fill a count
 * view and to enable the sort button and choose its icon. The constructor maps the inflated views
 * into a 21-slot array, passes most of them to GalleryBindingBase and keeps two itself. setVm and
 * emissions from the count flow only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the same lock and updates only the views whose inputs
 * changed, re-subscribing to the count flow of whichever view model is current.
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
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.datastore.preferences.protobuf.StringConcat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import bindingadapter.TextBindingAdaptersOfVM
import com.fenterio.common.component.widget.CommonRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import gallery.GalleryViewModel
import kotlin.jvm.internal.ImageBindingAdvanceAdapters
import kotlinx.coroutines.flow.StateFlow

/**
 * The third argument, 1, matches the single observed field slot 0 that onFieldChange and
 * executeBindings use for the count flow.
 */
class FragmentGalleryBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : GalleryBindingBase(
    component,
    view,
    1,
    bindings[8] as CollapsingToolbarLayout?,
    bindings[1] as ConstraintLayout?,
    if (bindings[6] != null) {
        /**
         * The view in slot 6, like slot 5 below, is wrapped by ViewBindingHelper.bind only when
         * the layout produced one; otherwise the base class receives null.
         */
        ViewBindingHelper.bind(
            bindings[6] as View
        )
    } else {
        null
    },
    bindings[14] as AppCompatImageView?,
    bindings[11] as DotsIndicator?,
    bindings[7] as AppBarLayout?,
    bindings[9] as LinearLayoutCompat?,
    bindings[17] as ConstraintLayout?,
    if (bindings[5] != null) {
        ViewBindingHelper.bind(
            bindings[5] as View
        )
    } else {
        null
    },
    bindings[12] as ConstraintLayout?,
    bindings[20] as ExtendedFloatingActionButton?,
    bindings[19] as CommonRecyclerView?,
    bindings[15] as CommonRecyclerView?,
    bindings[4] as AppCompatImageView?,
    bindings[18] as SwipeRefreshLayout?,
    bindings[2] as AppCompatTextView?,
    bindings[16] as AppCompatTextView?,
    bindings[13] as AppCompatTextView?,
    bindings[10] as ViewPager2?
) {

    // The root view (slot 0) and the text view in slot 3 are kept here rather than in the base
    // class; init clears their tags after mapping.
    private val mboundView0: CoordinatorLayout
    private val mboundView3: AppCompatTextView
    private var mDirtyFlags: Long

    // mapBindings walks the view tree into 21 slots, placing the ids listed in sViewsWithIds at
    // slots 5 to 20, then delegates to the private constructor.
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 21, sIncludes, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits collapse into the full-rebind bit 0x4,
            // which every mask in executeBindings includes.
            mDirtyFlags = 4
        }
        requestRebind()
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

    // Only fieldId 0 marks the count dirty (0x1) and returns true so a rebind follows; any other
    // fieldId is ignored.
    private fun onChangeVmTotalRecords(
        vmTotalRecords: StateFlow<Int?>?,
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }

            else -> false
        }
    }

    init {
        // -1 sets every bit, but invalidateAll below replaces it with 0x4, so the first pass is a
        // full rebind.
        mDirtyFlags = -1
        container.tag = null
        mboundView0 = bindings[0] as CoordinatorLayout
        mboundView0.tag = null
        mboundView3 = bindings[3] as AppCompatTextView
        mboundView3.tag = null
        sort.tag = null
        totalRecords.tag = null
        this.setRootTag(view)
        invalidateAll()
    }

    // localFieldId is the slot the flow was registered under in executeBindings; only slot 0
    // exists here.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmTotalRecords(`object` as StateFlow<Int?>?, fieldId)
            else -> false
        }
    }

    // Only variable id 107 (the vm) is accepted; any other id returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as GalleryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // The new model's flow is subscribed on the requested rebind, not here; this only records bit
    // 0x2 and notifies property 107.
    override fun setVm(Vm: GalleryViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot-and-clear under the lock, so changes arriving while views update set fresh bits
        // and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var imageSort = false
        var imgDrawableImageSort: Drawable? = null
        val vm: GalleryViewModel? = this.mVm
        var totalRecordsValue: Int? = null
        var stringTotalRecords: String? = null
        // Flag bits: 0x1 vm.totalRecords, 0x2 vm, 0x4 full rebind
        val doubleCondition = dirtyFlags and 0x7L
        if (doubleCondition != 0L) {
            val vmTotalRecords = vm?.totalRecords
            // Re-registering slot 0 on every pass moves the subscription to the new model's flow
            // when vm changes; a null vm registers null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTotalRecords)
            totalRecordsValue = vmTotalRecords?.value
            // safeUnbox turns a null count into 0, so sort is enabled only above one record: a
            // count of 3 gives true, 1 or null gives false.
            imageSort = ViewDataBinding.safeUnbox(totalRecordsValue) > 1
            if (doubleCondition != 0L) {
                dirtyFlags = dirtyFlags or (if (imageSort) 0x10L else 0x8L)
            }
            imgDrawableImageSort = ImageBindingAdvanceAdapters.getDrawable(
                sort.context,
                if (imageSort) 2131231416 else 2131231415
            )
        }
        val tripleCondition = dirtyFlags and 0x4L
        // Runs only on a full rebind, because this label does not depend on the count; if
        // resources are null the string stays null going into the concat.
        if (tripleCondition != 0L) {
            val resources: Resources? = root.context.resources
            if (resources != null) {
                stringTotalRecords = resources.getQuantityString(2131820567, 0)
            }
            stringTotalRecords = StringConcat.concat(" ", stringTotalRecords)
        }
        if (tripleCondition != 0L) {
            TextViewBindingAdapter.setText(mboundView3, stringTotalRecords)
        }
        // Uses the same mask as the first block, so the values applied here are the ones just
        // computed there.
        if (dirtyFlags and 0x7L != 0L) {
            sort.isEnabled = imageSort
            sort.setImageDrawable(imgDrawableImageSort)
            TextBindingAdaptersOfVM.setNumber(totalRecords, totalRecordsValue)
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362890, 5)
            sViewsWithIds.put(2131362588, 6)
            sViewsWithIds.put(2131362773, 7)
            sViewsWithIds.put(2131362102, 8)
            sViewsWithIds.put(2131362816, 9)
            sViewsWithIds.put(2131363807, 10)
            sViewsWithIds.put(2131362689, 11)
            sViewsWithIds.put(2131363118, 12)
            sViewsWithIds.put(2131363724, 13)
            sViewsWithIds.put(2131362630, 14)
            sViewsWithIds.put(2131363230, 15)
            sViewsWithIds.put(2131363719, 16)
            sViewsWithIds.put(2131362836, 17)
            sViewsWithIds.put(2131363433, 18)
            sViewsWithIds.put(2131363222, 19)
            sViewsWithIds.put(2131363125, 20)
        }
    }
}
