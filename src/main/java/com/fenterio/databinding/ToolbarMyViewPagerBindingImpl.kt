/*
 * Drives a profile pager toolbar from MyProfileTopupViewModel. The current page picks which of
 * five controls is visible, two labels show text resources, the post control shows an icon
 * resource, and the purchased sort button is enabled with a different drawable when more than one
 * purchased record exists. During executeBindings the view model's five StateFlows are registered
 * as observed fields 0 to 4. Each emission reaches onFieldChange, which routes it to a handler
 * that sets that flow's dirty bit. setVm sets 0x20 and invalidateAll sets 0x40; both bits are in
 * every mask, so either one re-reads every flow and moves the registrations to the current view
 * model.
 */
package com.fenterio.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.fenterio.BR
import kotlinx.coroutines.flow.StateFlow
import myprofile.MyProfileTopupViewModel
import myprofile.ViewPageType
import view.ImageResBindingAdapter
import view.TextBindingAdapters
import view.ViewBindingAdapters

/**
 * 5 is the number of observed fields, matching ids 0 to 4 in onFieldChange and in the
 * updateStateFlowRegistration calls.
 */
class ToolbarMyViewPagerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ToolbarMyViewPagerBinding(
    bindingComponent, root, 5,
    bindings[4] as LinearLayoutCompat?,
    bindings[6] as LinearLayoutCompat?,
    bindings[2] as AppCompatImageView?,
    bindings[1] as AppCompatImageView?,
    bindings[3] as AppCompatImageView?
) {

    /* flag mapping
        0x1L: vm.assetsTypeTextRes
        0x2L: vm.postIcon
        0x4L: vm.purchasedTotalRecords
        0x8L: vm.bookmarksTypeTextRes
        0x10L: vm.page
        0x20L: vm
        0x40L: invalidateAll
        0x80L / 0x100L: vm.purchasedTotalRecords > 1 false / true
    */
    private var mDirtyFlags = -1L

    // views
    private val mboundView0: ConstraintLayout
    /**
     * Label bound to vm.assetsTypeTextRes.
     */
    private val mboundView5: AppCompatTextView
    /**
     * Label bound to vm.bookmarksTypeTextRes.
     */
    private val mboundView7: AppCompatTextView

    /**
     * 8 is the view array size, slots 0 to 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    /**
     * The root and both labels must be taken from the array before their tags are cleared.
     * invalidateAll runs last so every view field exists.
     */
    init {
        assetsSort.setTag(null)
        bookmarkSort.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView5 = bindings[5] as AppCompatTextView
        mboundView5.setTag(null)
        mboundView7 = bindings[7] as AppCompatTextView
        mboundView7.setTag(null)
        post.setTag(null)
        purchasedSort.setTag(null)
        alviLorAdd.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * 0x40 is part of the 0x61, 0x62, 0x64, 0x68, 0x70 and 0x7f masks, so every read and view
     * update runs on the next bind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * The flags start at -1, so pending work is reported before the first bind.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 107 is the vm variable id, also used by notifyPropertyChanged. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as MyProfileTopupViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting 0x20 makes the next bind read every flow from the new vm and re-register each under
     * its field id. Until that bind runs, emissions from the new flows are not observed.
     */
    override fun setVm(Vm: MyProfileTopupViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Each localFieldId matches the index given to updateStateFlowRegistration in
        // executeBindings. Unknown ids return false, which requests no rebind.
        when (localFieldId) {
            0 -> return onChangeVmAssetsTypeTextRes(`object` as StateFlow<Int?>?, fieldId)
            1 -> return onChangeVmPostIcon(`object` as StateFlow<Int?>?, fieldId)
            2 -> return onChangeVmPurchasedTotalRecords(`object` as StateFlow<Int?>?, fieldId)
            3 -> return onChangeVmBookmarksTypeTextRes(`object` as StateFlow<Int?>?, fieldId)
            4 -> return onChangeVmPage(`object` as StateFlow<ViewPageType?>?, fieldId)
        }
        return false
    }

    /**
     * Only a BR._all change counts. Returning true tells the base class the binding is dirty and
     * needs a rebind.
     */
    private fun onChangeVmAssetsTypeTextRes(VmAssetsTypeTextRes: StateFlow<Int?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for field 1, marking the post icon with 0x2.
     */
    private fun onChangeVmPostIcon(VmPostIcon: StateFlow<Int?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for field 2, marking the purchased count with 0x4.
     */
    private fun onChangeVmPurchasedTotalRecords(VmPurchasedTotalRecords: StateFlow<Int?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for field 3, marking the bookmarks label with 0x8.
     */
    private fun onChangeVmBookmarksTypeTextRes(VmBookmarksTypeTextRes: StateFlow<Int?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for field 4, marking the page with 0x10. That bit drives the visibility of all
     * five controls.
     */
    private fun onChangeVmPage(VmPage: StateFlow<ViewPageType?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are snapshotted and cleared under the lock, so an emission during binding sets
        // fresh bits for another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mVm
        var vmAssetsTypeTextResGet: Int? = null
        var vmPostIconGet: Int? = null
        var vmPurchasedTotalRecordsGetInt1 = false
        var vmBookmarksTypeTextResGet: Int? = null
        var vmPageAlviLor = false
        var vmPageCommunity = false
        var vmPageBookMarks = false
        var vmPagePurchased = false
        var purchasedSortDrawable: Drawable? = null
        var vmPageAssets = false

        // 0x7f covers every bit from 0x1 to 0x40. Each inner mask is one flow's own bit plus the
        // vm bit 0x20 and the invalidate bit 0x40.
        if ((dirtyFlags and 0x7fL) != 0L) {
            // Example: only postIcon emits, so the flags are 0x2. 0x2 and 0x61 is 0, but 0x2 and
            // 0x62 is 0x2, so only the post icon is re-read and re-applied.
            if ((dirtyFlags and 0x61L) != 0L) {
                // read vm.assetsTypeTextRes
                val vmAssetsTypeTextRes = vm?.assetsTypeTextRes
                // Registers the current flow under field 0, or null when vm is null. Later
                // emissions then route to onChangeVmAssetsTypeTextRes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAssetsTypeTextRes)
                // read vm.assetsTypeTextRes.value
                vmAssetsTypeTextResGet = vmAssetsTypeTextRes?.value
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                // read vm.postIcon
                val vmPostIcon = vm?.postIcon
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmPostIcon)
                // read vm.postIcon.value
                vmPostIconGet = vmPostIcon?.value
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                // read vm.purchasedTotalRecords
                val vmPurchasedTotalRecords = vm?.purchasedTotalRecords
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPurchasedTotalRecords)
                // read vm.purchasedTotalRecords.value > 1
                vmPurchasedTotalRecordsGetInt1 = ViewDataBinding.safeUnbox(vmPurchasedTotalRecords?.value) > 1
                dirtyFlags = dirtyFlags or if (vmPurchasedTotalRecordsGetInt1) 0x100L else 0x80L
                purchasedSortDrawable = if (vmPurchasedTotalRecordsGetInt1) {
                    kotlin.jvm.internal.G_2.i(purchasedSort.context, 2131231416)
                } else {
                    kotlin.jvm.internal.G_2.i(purchasedSort.context, 2131231415)
                }
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                // read vm.bookmarksTypeTextRes
                val vmBookmarksTypeTextRes = vm?.bookmarksTypeTextRes
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmBookmarksTypeTextRes)
                // read vm.bookmarksTypeTextRes.value
                vmBookmarksTypeTextResGet = vmBookmarksTypeTextRes?.value
            }
            // At most one comparison can be true. A null vm or a null page value leaves all five
            // false.
            if ((dirtyFlags and 0x70L) != 0L) {
                // read vm.page
                val vmPage = vm?.page
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmPage)
                // read vm.page.value
                val vmPageGet = vmPage?.value
                vmPageAlviLor = vmPageGet == ViewPageType.AlviLor
                vmPageCommunity = vmPageGet == ViewPageType.Community
                vmPageBookMarks = vmPageGet == ViewPageType.BookMarks
                vmPagePurchased = vmPageGet == ViewPageType.Purchased
                vmPageAssets = vmPageGet == ViewPageType.Assets
            }
        }
        // Each update block below reuses its read mask. A view is written only when its value was
        // just read, so default locals never overwrite views whose source did not change.
        if ((dirtyFlags and 0x70L) != 0L) {
            ViewBindingAdapters.setVisible(assetsSort, vmPageAssets)
            ViewBindingAdapters.setVisible(bookmarkSort, vmPageBookMarks)
            ViewBindingAdapters.setVisible(post, vmPageCommunity)
            ViewBindingAdapters.setVisible(purchasedSort, vmPagePurchased)
            ViewBindingAdapters.setVisible(alviLorAdd, vmPageAlviLor)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            TextBindingAdapters.setTextRes(mboundView5, vmAssetsTypeTextResGet)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            TextBindingAdapters.setTextRes(mboundView7, vmBookmarksTypeTextResGet)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            ImageResBindingAdapter.setImageRes(post, vmPostIconGet)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            // The enabled state and the drawable follow the same count-greater-than-1 result, so
            // they always change together.
            purchasedSort.setEnabled(vmPurchasedTotalRecordsGetInt1)
            purchasedSort.setImageDrawable(purchasedSortDrawable)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Null because no view here is located by ID. Every bound view is found through the tags
         * mapBindings reads.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
