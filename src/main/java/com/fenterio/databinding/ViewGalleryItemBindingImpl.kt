/*
 * Binds a gallery list entry to a row with a count, an image, a like toggle and a type label. The
 * constructor gets the row's views from mapBindings and clears their tags. init then calls
 * invalidateAll, so the first executeBindings pass runs. setItem and setVariable record a change
 * in the dirty-flag bits and ask for a rebind. executeBindings reads and clears those bits under
 * the object lock. It pushes values to the views only when the item bit or the rebind-all bit is
 * set.
 */
package com.fenterio.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import gallery.GalleryListItem
import imageloader.GlideRequestBuilder
import imageloader.GlideRequestManager
import view.ImageLoadListener
import view.ShapeableImageTarget
import view.TextBindingAdapters

class ViewGalleryItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewGalleryItemBinding(
    bindingComponent, root, 0,
    bindings[3] as AppCompatTextView?, bindings[1] as ShapeableImageView?, bindings[5] as AppCompatImageView?,
    bindings[0] as ConstraintLayout?, bindings[4] as AppCompatImageView?, bindings[6] as ConstraintLayout?,
    bindings[2] as AppCompatTextView?
) {
    /**
     * Bit 1 marks a new item and bit 2 marks invalidateAll. The initial -1 sets every bit, but
     * init overwrites it with 2 through invalidateAll.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings used to find each bound view, then schedules the first full
     * pass.
     */
    init {
        count.setTag(null)
        gallery.setTag(null)
        layout.setTag(null)
        like.setTag(null)
        type.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are taken and zeroed in one locked step. A setter on another thread that ORs
        // in a bit after this point leaves it set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item: GalleryListItem.Entry? = mItem
        // The mask 3 covers bit 1 (item) and bit 2 (invalidateAll), so either one reapplies every
        // view below.
        if ((dirtyFlags and 3L) != 0L) {
            TextBindingAdapters.setNumber(count, null, null, null, null, null)
            val gallery: ShapeableImageView = this.gallery
            // The request from Glide.with(gallery) is cast to the app's GlideRequestManager and
            // loads a null model. It reports through an ImageLoadListener and draws through a
            // ShapeableImageTarget wrapping the same view.
            val request: GlideRequestBuilder<Drawable> = (Glide.with(gallery) as GlideRequestManager).load(null as Any?)
            val requestBuilder = request.listener(ImageLoadListener())
            requestBuilder.into(ShapeableImageTarget(gallery))
            like.isSelected = false
            TextViewBindingAdapter.setText(type, null)
            // Styles the type label with size 14 and a font that ResourcesCompat.getFont loads
            // using the root view's context.
            TextBindingAdapters.applyTextStyle(type, null, 14, ResourcesCompat.getFont(root.context, 0x7F09000D))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Stores the entry before setting bit 1, so the next pass reads the new value. It then
     * notifies id 60, the same id setVariable routes here.
     */
    override fun setItem(mItem: GalleryListItem.Entry?) {
        this.mItem = mItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * Only variable id 60 is accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (60 == variableId) {
            setItem(value as GalleryListItem.Entry?)
            return true
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These two views have ids but no bound expressions. mapBindings places them at slots
            // 5 and 6, which the constructor passes to the superclass as an AppCompatImageView and
            // a ConstraintLayout.
            sViewsWithIds.put(0x7F0A032C, 5)
            sViewsWithIds.put(0x7F0A0537, 6)
        }
    }
}
