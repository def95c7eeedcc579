/*
 * Binds a buddy entry into a row with an avatar, a name, a follower counter and follow/following
 * controls. setItem stores the item, sets dirty bit 1 and requests a rebind, and invalidateAll
 * sets bit 2 for a full pass. executeBindings takes and clears the flags under the lock. It then
 * derives the visibility and text values from the item and its user, and applies them all in one
 * block under the same mask.
 */
package com.fenterio.databinding

import O8.h_2
import V0.e_2
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.ImageBindingAdapter
import binding.TextBindingAdapters
import binding.ViewBindingAdapters
import buddy.BuddyItem
import com.fenterio.core.model.common.User
import com.google.android.material.imageview.ShapeableImageView
import shared.AppProvider
import shared.ImageOptions
import java.math.BigInteger

class ViewBuddyItemBindingImpl private constructor(
    component: DataBindingComponent, view: View, bindings: Array<Any?>
) : ViewBuddyItemBinding(
    component,
    view,
    0,
    bindings[6] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[2] as FrameLayout,
    bindings[5] as AppCompatTextView,
    bindings[1] as ShapeableImageView
) {

    private val mboundView0: ConstraintLayout

    // Bit 0: item, bit 1: full rebind.
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills seven slots. Because sViewsWithIds is null, every slot comes from a tagged
     * view: slot 0 is the root and slots 1 to 6 go to the superclass.
     */
    constructor(
        bindingComponent: DataBindingComponent, root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        counter.setTag(null)
        follow.setTag(null)
        following.setTag(null)
        layoutFollow.setTag(null)
        val constraintLayout = bindings[0] as ConstraintLayout
        mboundView0 = constraintLayout
        mboundView0.setTag(null)
        name.setTag(null)
        userAvatar.setTag(null)
        setRootTag(view)
        // Sets the full-rebind bit so the first pass fills every view, even before any item is
        // set.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-rebind bit, and it matches the mask 3 used in executeBindings.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: BuddyItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (60 == variableId) {
            setItem(value as BuddyItem?)
            true
        } else {
            false
        }
    }

    public override fun executeBindings() {
        var placeholder: h_2? = null
        var followNumber: BigInteger? = null
        var isVisibleLayoutFollow = false
        var isFollowing = false
        var isVisibleFollow = false
        var imagePath: String? = null
        var name2: String? = null
        var j2 = 0L
        synchronized(this) {
            j2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val buddyItem = mItem
        // Mask 3 means item or full rebind, so any setItem call reapplies every view.
        if ((j2 and 3) != 0L) {
            var isSelf = false
            var user: User? = null
            // With a null item, isSelf and isFollowing stay false. The follow layout and the
            // follow button then show, the following label hides, and placeholder and followNumber
            // stay null.
            if (buddyItem != null) {
                isSelf = buddyItem.isSelf
                isFollowing = buddyItem.isFollowing
                // The placeholder is fetched from ImageOptions only when an item exists. Otherwise
                // loadImage receives null.
                placeholder = ImageOptions.getPlaceholder()
                user = buddyItem.user
                followNumber = buddyItem.followerCount
            }
            // The follow controls are hidden on the entry where isSelf is true.
            isVisibleLayoutFollow = !isSelf
            // follow and following always take opposite visibility from the same isFollowing
            // value.
            isVisibleFollow = !isFollowing
            // A null user leaves both imagePath and name2 null, and those nulls are still passed
            // to their views.
            if (user != null) {
                imagePath = user.avatar
                name2 = user.writername
            }
        }
        if ((j2 and 3) != 0L) {
            // The suffix text comes from the plural resource at quantity 2, so the same plural
            // form is used whatever followNumber is.
            TextBindingAdapters.setCount(
                counter,
                followNumber,
                null,
                AppProvider.app.resources.getQuantityString(
                    2131820576,
                    2
                ),
                null,
                null
            )
            ViewBindingAdapters.setVisible(follow, isVisibleFollow)
            ViewBindingAdapters.setVisible(following, isFollowing)
            ViewBindingAdapters.setVisible(layoutFollow, isVisibleLayoutFollow)
            e_2.c(name, name2)
            ImageBindingAdapter.loadImage(userAvatar, imagePath, placeholder, null, false)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
