/*
 * Binds a sound-effect category to a row with an image and a name. Its three views are kept only
 * in private fields. setItem sets dirty bit 1 and invalidateAll sets bit 2. executeBindings reads
 * and clears the bits, derives the name, the image URL and a placeholder option from the item, and
 * then applies them both to the image and the text view.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import soundeffect.SoundEffectListItem
import view.ImageBindingAdapter

class ViewSoundEffectCategoryItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewSoundEffectCategoryItemBinding(bindingComponent, root, 0) {
    /**
     * Bit 1 means a new item and bit 2 means rebind everything. init replaces the -1 start value
     * with 2.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView1: ShapeableImageView
    private val mboundView2: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    init {
        // All three views exist only as private references taken from the bindings array, because
        // the superclass constructor receives none of them.
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ShapeableImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as AppCompatTextView
        mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item: SoundEffectListItem.Category? = mItem
        val changed = dirtyFlags and 3L
        val name: String?
        val imageUrl: String?
        val placeholder: RequestOptions?
        if (changed != 0L && item != null) {
            name = item.name
            imageUrl = item.imageUrl
            placeholder = RequestOptions.placeholderOf(0x7F0800A5)
        } else {
            name = null
            imageUrl = null
            placeholder = null
        }
        // With a null item, the text is cleared and loadImage receives a null URL and no
        // placeholder. The previous category's values therefore do not stay on a reused row.
        if (changed != 0L) {
            ImageBindingAdapter.loadImage(mboundView1, imageUrl, placeholder, null, false)
            TextViewBindingAdapter.setText(mboundView2, name)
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
            // The value 2 alone satisfies the 3 mask, so a full rebind reapplies both views.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(mItem: SoundEffectListItem.Category?) {
        this.mItem = mItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * Only id 60 is handled, and it is forwarded to setItem. Other ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (60 == variableId) {
            setItem(value as SoundEffectListItem.Category?)
            return true
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * There are neither included layouts nor id-only views, so both tables passed to
         * mapBindings are null.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
