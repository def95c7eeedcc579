/*
 * Binds a narrative image row to a ContentImageItem. setItem records the item and raises bit 0x1
 * of a shared flag field under the binding's lock, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the flags and, if either bit was set, sizes and loads
 * the content image, shows the more-options icon while the row is selected, and sets the sound
 * icon's selected state and visibility.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapters.ImageBindingAdapter
import bindingadapters.ViewAdapters
import chatcontent.ContentItem.ContentImageItem
import com.fenterio.common.model.Image

class ViewContentNarrativeImageItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewContentNarrativeImageItemBinding(
    bindingComponent,
    root,
    0,
    bindings[1] as AppCompatImageView?,
    bindings[2] as AppCompatImageView?,
    bindings[3] as AppCompatImageView?,
    ) {

    /**
     * Four slots are filled from view tags only, because sViewsWithIds is null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds)
    )

    // dirty flag
    private var mDirtyFlags: Long = -0x1

    /**
     * Slot 0 goes to no parent parameter, so the root is kept here.
     */
    private val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout

    /**
     * Clears the tags on the bound views, stores this binding on root, and sets flag 0x2 so the
     * first bind runs.
     */
    init {
        content.tag = null
        rootLayout.tag = null
        moreOptions.tag = null
        sound.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    /**
     * Returns true only when id 60 was handled by setItem, and false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // id of the "item" binding variable
            60 -> setItem(variable as ContentImageItem?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * The item is written before the flag so the rebind it requests reads the new item.
     */
    override fun setItem(item: ContentImageItem?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * Clearing the flags inside the lock means any flag raised afterwards leads to a new pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: ContentImageItem? = mItem
        var image: Image? = null
        var isPlayAudio: Boolean = false
        var recyclerItemIsSelected: Boolean = false
        var configMargin: Int = 0
        var soundVisible: Boolean = false
        // A null item skips this block, leaving a null image, a size of 0 and all the flags false.
        if ((dirtyFlags and 0x3L) != 0L && item != null) {
            val context = root.context
            // size depends on whether the item is selected
            configMargin =
                if (item.recyclerItemIsSelected) context.resources.getDimensionPixelSize(2131166064) else context.resources.getDimensionPixelSize(
                    2131166040
                )
            // Selection drives both the size chosen above and the visibility of moreOptions below.
            image = item.image
            isPlayAudio = item.isPlayAudio
            recyclerItemIsSelected = item.recyclerItemIsSelected
            soundVisible = item.isSoundVisible()
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The content view's dimension is applied before its image is loaded.
            ViewAdapters.setDimensions(content, null, null, null, null, null, configMargin)
            ImageBindingAdapter.loadImage(content, image)
            ViewAdapters.setVisible(moreOptions, recyclerItemIsSelected)
            // sound's selected state mirrors isPlayAudio, and its visibility comes from
            // isSoundVisible().
            sound.isSelected = isPlayAudio
            ViewAdapters.setVisible(sound, soundVisible)
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

}
