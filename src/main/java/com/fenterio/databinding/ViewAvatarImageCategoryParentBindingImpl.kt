/*
 * Binds a category item's cover image and a name string into a layout of three views: a
 * ConstraintLayout root, a ShapeableImageView and an AppCompatTextView. setItem and setName store
 * their value, set a dirty bit under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits, then updates only the views whose inputs changed. Construction maps
 * the views and calls invalidateAll, so the first pass fills every view.
 */
package com.fenterio.databinding

import O8.h_2
import V0.e_2
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import avatar.ImageCategoryAdapter.CategoryItem
import binding.ImageBindingAdapter
import com.google.android.material.imageview.ShapeableImageView

class ViewAvatarImageCategoryParentBindingImpl private constructor(
    component: DataBindingComponent, view: View, bindings: Array<Any?>
) : ViewAvatarImageCategoryParentBinding(component, view, 0) {

    private val mboundView0: ConstraintLayout

    private val mboundView1: ShapeableImageView

    private val mboundView2: AppCompatTextView

    // Bit 0: item, bit 1: name, bit 2: full rebind.
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings returns an array of three slots: 0 is the root, 1 the image and 2 the text. The
     * private constructor reads exactly those slots.
     */
    constructor(
        bindingComponent: DataBindingComponent, root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            3,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        val constraintLayout = bindings[0] as ConstraintLayout
        mboundView0 = constraintLayout
        // Clears the binding tag that mapBindings used to find this view, now that the view is
        // held in a field.
        mboundView0.setTag(null)
        val shapeableImageView = bindings[1] as ShapeableImageView
        mboundView1 = shapeableImageView
        mboundView1.setTag(null)
        val appCompatTextView = bindings[2] as AppCompatTextView
        mboundView2 = appCompatTextView
        mboundView2.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them. Value 4 is the full-rebind bit, and
            // both masks in executeBindings (5 and 6) include it.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        // The superclass is given zero observable fields, so no field change ever arrives here to
        // react to.
        return false
    }

    override fun setItem(item: CategoryItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setName(name: String?) {
        mName = name
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    /**
     * Id 60 goes to setItem and id 69 to setName. Any other id returns false to report it as not
     * handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            60 -> {
                setItem(value as CategoryItem?)
                true
            }

            69 -> {
                setName(value as String?)
                true
            }

            else -> false
        }
    }

    public override fun executeBindings() {
        var coverImage: String? = null
        var j2 = 0L
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            j2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val categoryItem = mItem
        val str = mName
        // Mask 5 means item or full rebind. For example, after only setName the flags are 2: 2 and
        // 5 is 0, so the image is not reloaded, while 2 and 6 is 2, so the name branch still runs.
        if ((j2 and 5) != 0L) {
            // A null item or a null category leaves coverImage null, and that null is still passed
            // to loadImage.
            coverImage = categoryItem?.category?.coverImage
        }
        if ((j2 and 5) != 0L) {
            ImageBindingAdapter.loadImage(
                mboundView1,
                coverImage,
                h_2.G(2131230885),
                null,
                false
            )
        }
        if ((j2 and 6) != 0L) {
            e_2.c(mboundView2, str)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
