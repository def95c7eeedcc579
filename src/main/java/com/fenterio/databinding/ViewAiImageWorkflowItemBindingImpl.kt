/*
 * Binds one AiImageWorkflowItem to a style tile: a cover image loaded from coverUrl over a fixed
 * placeholder drawable, the sentence text, and two overlays, the dim view and an extra image,
 * whose visibility follows isDimmed. setItem sets bit 1 and invalidateAll sets bit 2.
 * executeBindings clears both under the lock and rewrites all views when either is set.
 * onFieldChange always returns false, so edits inside the item need another setItem to show.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ai.AiImageStyleItem
import binding.TextBindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import image.ImagePlaceholder
import view.ImageBindingAdapter
import view.ViewBindingAdapters

class ViewAiImageWorkflowItemBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ViewAiImageWorkflowItemBinding(component, view, 0, bindings[1] as ShapeableImageView?, bindings[2] as ShapeableImageView?, bindings[4] as AppCompatTextView?) {
    private val mboundView0: ConstraintLayout
    private val mboundView3: AppCompatImageView
    /**
     * Every bit is set until init's invalidateAll leaves only bit 2.
     */
    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    public override fun setItem(Item: AiImageStyleItem.AiImageWorkflowItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 60 is the id that setVariable maps to setItem.
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            60 -> {
                setItem(variable as AiImageStyleItem.AiImageWorkflowItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var itemSelected: Boolean = false
        var itemCoverUrl: String? = null
        var itemSentence: String? = null
        val item = mItem
        // With a null item the defaults stand: no URL, no sentence, and false for both overlays.
        if ((mDirtyFlags and 3L) != 0L && item != null) {
            itemCoverUrl = item.coverUrl
            itemSentence = item.sentence
            // itemSelected holds isDimmed, and the same flag drives both dim and mboundView3.
            itemSelected = item.isDimmed
        }
        if ((mDirtyFlags and 3L) != 0L) {
            // The placeholder is built on every bind, including when the URL is null.
            val itemDimmedVmIntegerGoneItemCoverUrlImageOptionsCreate: ImagePlaceholder = ImagePlaceholder.of(2131231181)
            ImageBindingAdapter.loadImage(this.cover, itemCoverUrl, itemDimmedVmIntegerGoneItemCoverUrlImageOptionsCreate, null, false)
            ViewBindingAdapters.setVisible(this.dim, itemSelected)
            ViewBindingAdapters.setVisible(this.mboundView3, itemSelected)
            TextBindingAdapter.setText(this.sentence, itemSentence)
        }
    }

    init {
        this.cover.tag = null
        this.dim.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        // Slot 3, the overlay image, has no base-class field, so it is kept here. Slot 0 is the
        // root.
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3.tag = null
        this.sentence.tag = null

        setRootTag(view)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
