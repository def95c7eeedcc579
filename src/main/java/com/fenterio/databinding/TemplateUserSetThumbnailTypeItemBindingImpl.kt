/*
 * Shows one UserSetThumbnailItem in a thumbnail-style ranking cell: avatar, follower count, rank,
 * rise and user name. mapBindings builds a seven-slot view array, the constructor hands it to the
 * parent, and init clears tags and calls invalidateAll for the first bind. setItem and setVariable
 * store the item, set dirty bit 0x1 and request a rebind. executeBindings then snapshots and
 * clears the flags, reads the item and pushes the values through the image and text adapters.
 * Nothing is observed, so the views change only on a new item or invalidateAll.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fenterio.R
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import ranking.item.UserSetThumbnailItem
import view.ImageBindingAdapter
import view.TextBindingAdapters

/**
 * Slots 1 to 6 go to the parent's views. Slot 6 is the layout found by ID through sViewsWithIds,
 * and slot 0 is the root. The 0 argument means no observed fields.
 */
class TemplateUserSetThumbnailTypeItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TemplateUserSetThumbnailTypeItemBinding(
    bindingComponent, root, 0,
    bindings[1] as ShapeableImageView?,
    bindings[5] as AppCompatTextView?,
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
     * 7 is the view array size, slots 0 to 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    /**
     * The root must be taken from the array before its tag is cleared. invalidateAll runs only
     * after every view field is set.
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
     * Sets only 0x2. Because executeBindings tests 0x3, this alone forces every view to rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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
     * Only id 60, the item, is accepted. Other ids return false so the caller can tell the
     * variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (60 == variableId) {
            setItem(variable as UserSetThumbnailItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The item is written first and the flag second, so any rebind that sees bit 0x1 reads the new
     * item.
     */
    override fun setItem(Item: UserSetThumbnailItem?) {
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
        // Copying and zeroing the flags under one lock means updates made during binding set new
        // bits and get their own pass.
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
            // A null item leaves every local null, and those nulls are passed on to the views.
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
                    // The placeholder is applied only for view types 5 and 6. Other types load the
                    // URL with no placeholder options.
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
        // Example: a setItem right after the first bind leaves flags 0x1, and 0x1 and 0x3 is
        // non-zero, so all five adapters run together.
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
         * Holds only the detail layout, which is found by ID rather than by tag.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.detail, 6)
        }
    }
}
