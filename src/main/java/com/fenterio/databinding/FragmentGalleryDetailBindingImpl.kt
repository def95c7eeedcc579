/*
 * Binds a gallery detail screen's views to a GalleryDetailViewModel, observing four StateFlows:
 * description-expanded, user detail, post detail and description-multiline, registered in slots 0
 * to 3. setVm and flow emissions only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers each flow whose own bit
 * or the vm or full-rebind bit is set, and updates just the dependent views. Description
 * visibility combines the expanded flag with the post detail, so those masks overlap, and a
 * collapsed state adds bit 0x80, which re-reads the post detail.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ImageBindingAdapters
import bindingadapter.ViewBindingAdapters
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.ToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import gallery.GalleryDetailViewModel
import gallery.PostDetail
import gallery.UserDetail
import imageloader.ImageRequestOptions
import kotlin.jvm.internal.ImageBindingAdvanceAdapters
import kotlinx.coroutines.flow.StateFlow

/**
 * The third argument, 4, matches the four observed field slots that onFieldChange dispatches.
 */
class FragmentGalleryDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : GalleryDetailBindingBase(
    component,
    view,
    4,
    bindings[4] as AppCompatTextView?,
    bindings[19] as AppCompatImageView?,
    bindings[8] as AppCompatTextView?,
    bindings[9] as ConstraintLayout?,
    bindings[5] as AppCompatTextView?,
    bindings[20] as AppCompatImageView?,
    bindings[11] as AppCompatImageView?,
    bindings[7] as AppCompatTextView?,
    bindings[16] as AppCompatImageView?,
    bindings[1] as AppCompatImageView?,
    bindings[15] as ConstraintLayout?,
    bindings[17] as AppCompatImageView?,
    if (bindings[12] != null) {
        /**
         * Slot 12 is wrapped by ViewBindingHelper.bind only when the layout produced a view there;
         * otherwise null is passed.
         */
        ViewBindingHelper.bind(
            bindings[12] as View
        )
    } else {
        null
    },
    bindings[13] as ToolbarLayout?,
    bindings[3] as AppCompatTextView?,
    bindings[2] as AppCompatImageView?,
    bindings[14] as AppCompatImageView?,
    bindings[24] as CommonRecyclerView?,
    bindings[6] as ShapeableImageView?,
    bindings[22] as ConstraintLayout?,
    bindings[18] as ConstraintLayout?,
    bindings[21] as ConstraintLayout?,
    bindings[23] as AppCompatTextView?
) {

    // Root view (slot 0) and the slot-10 text view are kept here; executeBindings shows the
    // slot-10 view only while the description is expanded.
    private val mboundView0: ConstraintLayout
    private val mboundView10: AppCompatTextView
    private var mDirtyFlags: Long

    // mapBindings fills 25 slots, with the ids in sViewsWithIds going to slots 12 to 24.
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns the full-rebind bit 0x20, which every mask in executeBindings includes
            // except the 0x80 branch check, which is reached through the 0x35 block.
            mDirtyFlags = 32L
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

    // This handler and the three below each accept only fieldId 0 and set their own flow's bit
    // (0x1, 0x2, 0x4, 0x8 in order); any other fieldId returns false and requests nothing.
    private fun onChangeVmDescExpend(vmDescExpend: StateFlow<Boolean?>?, fieldId: Int): Boolean {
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

    private fun onChangeVmUserDetail(vmUserDetail: StateFlow<UserDetail?>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeVmPostDetail(vmPostDetail: StateFlow<PostDetail?>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeVmDescMultiline(vmDescMultiline: StateFlow<Boolean?>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                true
            }

            else -> false
        }
    }

    // localFieldId is the registration slot: 0 descExpend, 1 userDetail, 2 postDetail, 3
    // descMultiline.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmDescExpend(`object` as StateFlow<Boolean?>?, fieldId)
            1 -> onChangeVmUserDetail(`object` as StateFlow<UserDetail?>?, fieldId)
            2 -> onChangeVmPostDetail(`object` as StateFlow<PostDetail?>?, fieldId)
            3 -> onChangeVmDescMultiline(`object` as StateFlow<Boolean?>?, fieldId)
            else -> false
        }
    }

    // Only variable id 107 (the vm) is accepted; any other id returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as GalleryDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Bit 0x10 is in every input mask, so the next pass re-registers all four flows against the
    // new model.
    override fun setVm(Vm: GalleryDetailViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    init {
        // -1 sets every bit, but invalidateAll below replaces it with 0x20, so the first pass is a
        // full rebind.
        mDirtyFlags = -1
        comment.tag = null
        desc.tag = null
        descLayout.tag = null
        download.tag = null
        expend.tag = null
        follow.tag = null
        image.tag = null
        like.tag = null
        likeImage.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView10 = bindings[10] as AppCompatTextView
        mboundView10.tag = null
        userAvatar.tag = null
        this.setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot-and-clear under the lock, so emissions during the update set fresh bits and
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm: GalleryDetailViewModel? = this.mVm
        var vmDescExpendValue: Boolean? = null
        var vmDescExpend = false
        var expendReverse = false
        var vmPostDetail: StateFlow<PostDetail?>? = null
        var postDetailBound = false
        var vmDescMultiline = false
        // Flag bits: 0x1 descExpend, 0x2 userDetail, 0x4 postDetail, 0x8 descMultiline,
        // 0x10 vm, 0x20 full rebind; 0x40/0x80 pick the expanded/collapsed branch
        if (dirtyFlags and 0x3FL != 0L) {
            // Runs on a descExpend, postDetail, vm or full-rebind change (0x1|0x4|0x10|0x20),
            // because the description visibility below needs both the expanded flag and the post
            // detail.
            if (dirtyFlags and 0x35L != 0L) {
                val vmDescExpendFlow = vm?.descExpend
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDescExpendFlow)
                vmDescExpendValue = vmDescExpendFlow?.value
                // safeUnbox maps null to false, so a missing value is treated as collapsed and
                // expendReverse becomes true.
                vmDescExpend = ViewDataBinding.safeUnbox(vmDescExpendValue)
                expendReverse = !vmDescExpend
                if (dirtyFlags and 0x35L != 0L) {
                    // Collapsed adds 0x80 and expanded adds 0x40; only 0x80 is acted on below, to
                    // bring in the post detail.
                    dirtyFlags = dirtyFlags or (if (!vmDescExpend) 0x80L else 0x40L)
                }
            }
            if (dirtyFlags and 0x32L != 0L) {
                val vmUserDetailFlow = vm?.userDetail
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmUserDetailFlow)
                if (vmUserDetailFlow != null) {
                    val vmUserDetail = vmUserDetailFlow.value
                }
            }
            // postDetailBound is set whenever this block runs, whether or not the flow is null.
            if (dirtyFlags and 0x34L != 0L) {
                vmPostDetail = vm?.postDetail
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPostDetail)
                if (vmPostDetail != null) {
                    val vmPostDetailValue = vmPostDetail.value
                }
                postDetailBound = true
            }
            if (dirtyFlags and 0x38L != 0L) {
                val vmDescMultilineFlow = vm?.descMultiline
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmDescMultilineFlow)
                vmDescMultiline = ViewDataBinding.safeUnbox(vmDescMultilineFlow?.value)
            }
        }
        // Collapsed description: the post detail is needed to decide visibility
        if (dirtyFlags and 0x80L != 0L) {
            if (vm != null) {
                vmPostDetail = vm.postDetail
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPostDetail)
            if (vmPostDetail != null) {
                val vmPostDetailValue = vmPostDetail.value
            }
            postDetailBound = true
        }
        val descCondition = dirtyFlags and 0x35L
        // Expanded true makes expendReverse false, so desc is hidden and the slot-10 view is
        // shown; collapsed shows desc whenever postDetailBound is set, which the 0x80 branch
        // guarantees.
        val descVisible = if (descCondition != 0L && expendReverse) postDetailBound else false
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(comment, null)
            TextViewBindingAdapter.setText(desc, null)
            // This mask equals the 0x34 block's mask above, so postDetailBound is always true here
            // and descLayout is made visible.
            ViewBindingAdapters.setVisible(descLayout, postDetailBound)
            TextViewBindingAdapter.setText(download, null)
            ImageBindingAdapters.loadImage(image, null, null, null, false)
            TextViewBindingAdapter.setText(like, null)
            likeImage.isSelected = false
            TextViewBindingAdapter.setText(mboundView10, null)
        }
        if (descCondition != 0L) {
            ViewBindingAdapters.setVisible(desc, descVisible)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // setExpanded receives the raw nullable value, while the slot-10 view uses the unboxed
            // one, so null hides it.
            ViewBindingAdapters.setExpanded(expend, vmDescExpendValue)
            ViewBindingAdapters.setVisible(mboundView10, vmDescExpend)
        }
        if (dirtyFlags and 0x38L != 0L) {
            // A null multiline value unboxes to false, so the expand control shows only when the
            // flow holds true.
            ViewBindingAdapters.setVisible(expend, vmDescMultiline)
        }
        if (dirtyFlags and 0x32L != 0L) {
            // Runs on a userDetail, vm or full-rebind change; the avatar request uses a
            // placeholder, a size override of 36 dp converted to pixels, and center crop.
            ViewBindingAdapters.setVisible(follow, false)
            val userAvatar = this.userAvatar
            val avatarOptions = (ImageRequestOptions.placeholderOf(2131231852)
                .override(ImageBindingAdvanceAdapters.dpToPx(36)) as ImageRequestOptions).centerCrop()
            ImageBindingAdapters.loadWithOptions(
                userAvatar,
                null,
                avatarOptions as ImageRequestOptions,
                null,
                false
            )
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Each entry maps a view id to its slot in the bindings array, covering slots 12 to 24.
         */
        init {
            sViewsWithIds.put(2131362812, 12)
            sViewsWithIds.put(2131362844, 13)
            sViewsWithIds.put(2131362950, 14)
            sViewsWithIds.put(2131362674, 15)
            sViewsWithIds.put(2131362604, 16)
            sViewsWithIds.put(2131362691, 17)
            sViewsWithIds.put(2131363765, 18)
            sViewsWithIds.put(2131362340, 19)
            sViewsWithIds.put(2131362455, 20)
            sViewsWithIds.put(2131363766, 21)
            sViewsWithIds.put(2131363761, 22)
            sViewsWithIds.put(2131363831, 23)
            sViewsWithIds.put(2131363460, 24)
        }
    }
}
