/*
 * Binds a narrative animated-image row to a ContentAnimatedImageItem. setItem stores the item and
 * raises flag bit 0x1 under the binding's lock, and invalidateAll raises 0x2; either bit makes
 * executeBindings recompute everything. The pass loads the animation into the content view, sizes
 * the content view from one of two dimension lookups picked by selection, and drives the sound
 * icon's selected state and visibility.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapters.ViewAdapters
import chatcontent.ContentItem.ContentAnimatedImageItem
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.R
import com.fenterio.common.model.Image

class ViewContentNarrativeAnimatedImageItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewContentNarrativeAnimatedImageItemBinding(
    bindingComponent,
    root,
    0,
    bindings[1] as LottieAnimationView?,
    bindings[3] as AppCompatImageView?,
    bindings[4] as AppCompatImageView?,
    bindings[2] as AppCompatImageView?,
    ) {

    /**
     * Five slots are mapped: loading and soundCheck are found by id into slots 3 and 4, and the
     * rest by tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds)
    )

    // dirty flag
    private var mDirtyFlags: Long = -0x1

    /**
     * The root is not passed to the parent, so it is held here.
     */
    private val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout

    /**
     * Removes the binding tags from the bound views, ties this binding to root, and schedules the
     * first full bind with flag 0x2.
     */
    init {
        content.tag = null
        rootLayout.tag = null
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
     * Accepts only id 60, cast to ContentAnimatedImageItem, and returns false otherwise.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // id of the "item" binding variable
            60 -> setItem(variable as ContentAnimatedImageItem?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Listeners are notified of id 60 after the flag is raised, and then a rebind is requested.
     */
    override fun setItem(item: ContentAnimatedImageItem?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * Flags are snapshotted and cleared under the lock, so a setItem during this pass triggers
     * another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: ContentAnimatedImageItem? = mItem
        var image: Image? = null
        var isSoundPlaying: Boolean = false
        var soundVisible: Boolean = false
        var configMargin: Int = 0
        // Without an item the block is skipped, so the content view gets a null image and a size
        // of 0, and the sound view is unselected and hidden.
        if ((dirtyFlags and 0x3L) != 0L && item != null) {
            val context = root.context
            // size depends on whether the item is selected
            configMargin =
                if (item.recyclerItemIsSelected) context.resources.getDimensionPixelSize(2131166064) else context.resources.getDimensionPixelSize(
                    2131166040
                )
            // The image, sound state and sound visibility are all read from the same item in one
            // pass.
            image = item.image
            isSoundPlaying = item.isSoundPlaying
            soundVisible = item.isSoundVisible()
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            ViewAdapters.setAnimationImage(content, image)
            // Only the last argument is set, so the other five dimension arguments are passed as
            // null.
            ViewAdapters.setDimensions(content, null, null, null, null, null, configMargin)
            // The selected state is assigned directly, so the sound view's selected state follows
            // isSoundPlaying.
            sound.isSelected = isSoundPlaying
            ViewAdapters.setVisible(sound, soundVisible)
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            // loading and soundCheck have no binding tags, so their ids map them into slots 3 and
            // 4.
            put(R.id.loading, 3)
            put(R.id.soundCheck, 4)
        }
    }
}
