/*
 * Binds a nullable visibility flag and a nullable review count onto a card holding a reviews list,
 * a title and a see-more label. Setters store the value, mark a bit and request a rebind.
 * executeBindings then shows or hides the list from the flag and picks the label texts from the
 * count. The see-more container is located through its view id, registered in sViewsWithIds.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fenterio.R
import com.fenterio.common.component.widget.CommonRecyclerView
import com.google.android.material.card.MaterialCardView
import util.ViewBindingAdapters

class LayoutChatBotReviewsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutChatBotReviewsBinding(
    bindingComponent, root, 0
    , bindings[4] as ConstraintLayout
    , bindings[3] as CommonRecyclerView
    , bindings[2] as AppCompatTextView
    , bindings[1] as AppCompatTextView
) {

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): reviewAmount
        flag 2 (0x4L): null
    flag mapping end*/

    // views
    private val mboundView0: MaterialCardView

    /**
     * Index 0 is the card root. Tags are cleared on the bound views, and the container at index 4
     * is not among them.
     */
    init {
        this.mboundView0 = bindings[0] as MaterialCardView
        this.mboundView0.setTag(null)
        this.reviewsRecycler.setTag(null)
        this.seeMore.setTag(null)
        this.title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills five slots, 0 to 4, and the last one comes from the id table in the
     * companion.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    /**
     * 0x4 belongs to both view masks, 0x5 and 0x6, so the next pass refreshes the list visibility
     * and both labels.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (54 == variableId) {
            setIsVisible(variable as Boolean?)
        }
        else if (79 == variableId) {
            setReviewAmount(variable as Int?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setIsVisible(IsVisible: Boolean?) {
        this.mIsVisible = IsVisible
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }
    override fun setReviewAmount(ReviewAmount: Int?) {
        this.mReviewAmount = ReviewAmount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(79)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The masks are 0x5 for visibility or full refresh and 0x6 for review count or full refresh.
     * safeUnbox maps a null flag to false, which hides the list.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val isVisible = mIsVisible
        val reviewAmount = mReviewAmount
        var androidxDatabindingViewDataBindingSafeUnboxIsVisible = false

        if ((dirtyFlags and 0x5L) != 0L) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
            androidxDatabindingViewDataBindingSafeUnboxIsVisible = ViewDataBinding.safeUnbox(isVisible)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            ViewBindingAdapters.setVisible(this.reviewsRecycler, androidxDatabindingViewDataBindingSafeUnboxIsVisible)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            // The labels depend on whether there are any reviews
            this.seeMore.setText(
                if (reviewAmount != null && reviewAmount != 0) this.seeMore.context.getString(2131952234)
                else this.seeMore.context.getString(2131952284))
            // For example, reviewAmount 12 gives the title string followed by " 12". Zero or null
            // give the title string alone together with the other see-more string.
            this.title.setText(
                if (reviewAmount != null && reviewAmount != 0) this.title.context.getString(2131952274) + " " + reviewAmount
                else this.title.context.getString(2131952274))
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Registers the see-more container id under slot 4, so mapBindings puts it where the
         * constructor casts bindings[4] to ConstraintLayout.
         */
        init {
            sViewsWithIds.put(R.id.seeMoreLayout, 4)
        }
    }
}
