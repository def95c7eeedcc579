/*
 * Shows one UserSetListItem as a ranking row: avatar image, follower count, rank number, rise
 * value and user name. The private constructor takes the view array built by
 * ViewDataBinding.mapBindings and passes its entries to the parent. It then clears the view tags
 * and calls invalidateAll, so the first executeBindings fills every view. setItem and setVariable
 * store the item, set dirty bit 0x1 and request a rebind. executeBindings takes and clears the
 * dirty bits under the lock, reads the item's fields once and hands them to the binding adapters.
 * No field is observed, so only a new item or invalidateAll refreshes the row.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fenterio.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import ranking.item.UserSetListItem
import view.ImageBindingAdapter
import view.TextBindingAdapters

/**
 * Array slots 1 to 8 go to the parent's views. Slot 0 is the root layout, kept in mboundView0.
 * Slots 6 to 8 are found by ID through sViewsWithIds. The 0 passed to the parent means no observed
 * fields, which is why onFieldChange always returns false.
 */
class TemplateUserSetListTypeItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TemplateUserSetListTypeItemBinding(
    bindingComponent, root, 0,
    bindings[8] as AppCompatImageView?,
    bindings[1] as ShapeableImageView?,
    bindings[5] as AppCompatTextView?,
    bindings[7] as ConstraintLayout?,
    bindings[6] as ConstraintLayout?,
    bindings[2] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?
) {

    // dirty flag: 0x1L item, 0x2L invalidateAll
    private var mDirtyFlags = -1L

    // views
    private val mboundView0: ConstraintLayout

    /**
     * 9 is the size of the view array, slots 0 to 8.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * mboundView0 must be assigned from the array before its tag is cleared. invalidateAll comes
     * last, after every view field is set.
     */
    init {
        avatar.setTag(null)
        follower.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        ranking.setTag(null)
        rise.setTag(null)
        userName.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces all bits with 0x2. executeBindings tests the mask 0x3, so this bit alone triggers a
     * full bind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * mDirtyFlags starts at -1, so a binding that has not yet run reports pending work.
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
     * 60 is the item's variable id, the same id passed to notifyPropertyChanged. Any other id
     * returns false, telling the caller the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (60 == variableId) {
            setItem(variable as UserSetListItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The item is stored before the bit is set, so a rebind that sees bit 0x1 also sees the new
     * item.
     */
    override fun setItem(Item: UserSetListItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        // The flags are copied and zeroed in one locked step. A setItem arriving during the bind
        // sets a fresh bit and schedules another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        var itemUserName: String? = null
        var itemRise: Int? = null
        var itemRankingToString: String? = null
        var itemRanking: Int? = null
        var itemAvatarUrl: String? = null
        var itemFollowerCount: Int? = null
        var itemAvatarCurrentValue: RequestOptions? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null item every local stays null, so the adapters below are called with nulls
            // for all five views.
            if (item != null) {
                // read item.avatar
                itemAvatarUrl = item.avatar
                // read item.rise
                itemRise = item.rise
                // read item.ranking
                itemRanking = item.ranking
                // read item.viewType
                val itemViewType = item.viewType
                // only view types 5 and 6 get an avatar placeholder
                itemAvatarCurrentValue = if (itemViewType != 5 && itemViewType != 6) {
                    null
                } else {
                    // The placeholder is chosen by view type only. The avatar URL is loaded either
                    // way.
                    RequestOptions.placeholderOf(2131231326)
                }
                // read item.userName
                itemUserName = item.userName
                // read item.follower
                itemFollowerCount = item.follower
            }

            // read item.ranking.toString()
            itemRankingToString = itemRanking?.toString()
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 and 0x3 gives 0x2, so all five
        // adapters run. Both flags share one mask, so the views are always updated together.
        if ((dirtyFlags and 0x3L) != 0L) {
            ImageBindingAdapter.loadImage(avatar, itemAvatarUrl, itemAvatarCurrentValue, null, false)
            TextBindingAdapters.setFollowFollowerFmt(follower, itemFollowerCount, null, null, null, null)
            TextViewBindingAdapter.setText(ranking, itemRankingToString)
            TextBindingAdapters.setRise(rise, itemRise)
            TextViewBindingAdapter.setText(userName, itemUserName)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the views that have IDs to their slots in the array given to mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.detail, 6)
            sViewsWithIds.put(R.id.avatarContainer, 7)
            sViewsWithIds.put(R.id.rankingIcon, 8)
        }
    }
}
