/*
 * Binds one AiImageSizeAdapter item to a size option row: a background drawable chosen by
 * isSelected, an icon resource and the ratio's text. setItem sets bit 1 and invalidateAll sets bit
 * 2. executeBindings snapshots and clears both under the lock, and when either is set it reads the
 * item once and writes all three views. No observables are watched, so onFieldChange always
 * returns false, and edits inside an item only appear after setItem or invalidateAll.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ai.AiImageSizeAdapter
import binding.TextBindingAdapter
import com.fenterio.common.model.RatioType
import view.ImageResBindingAdapter

class ViewAiImageSizeItemBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ViewAiImageSizeItemBinding(component, view, 0, bindings[0] as LinearLayoutCompat?, bindings[2] as AppCompatTextView?) {
    private val mboundView1: AppCompatImageView
    /**
     * -1 marks every bit dirty until init's invalidateAll narrows it to 2.
     */
    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds))

    public override fun setItem(Item: AiImageSizeAdapter.AiImageSizeItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 60 is the id that setVariable routes to setItem.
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
                setItem(variable as AiImageSizeAdapter.AiImageSizeItem?)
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
            // Zeroing the flags inside the lock lets a setItem arriving mid-bind schedule another
            // pass.
            this.mDirtyFlags = 0
        }
        // This stays 0 when the item is null, and setBackgroundResource(0) then removes the row's
        // background.
        var itemSelectedViewBackgroundItemDrawableItemDrawableItemBackground = 0
        var itemIconRes: Int? = null
        var itemSizeTextSizeText: String? = null
        val item = mItem
        // Mask 3 covers both the item bit and the full-rebind bit.
        if ((mDirtyFlags and 3L) != 0L) {
            val itemRatio: RatioType?
            if (item != null) {
                itemSelectedViewBackgroundItemDrawableItemDrawableItemBackground = if (item.isSelected) 2131231921 else 2131231919
                itemRatio = item.ratio
                itemIconRes = item.iconRes
            } else {
                itemRatio = null
                itemIconRes = null
            }
            // A null item or null ratio leaves the text null, and it is passed to setText as is.
            itemSizeTextSizeText = if (itemRatio != null) itemRatio.value else null
        }
        if ((mDirtyFlags and 3L) != 0L) {
            val background: View = this.background
            background.setBackgroundResource(itemSelectedViewBackgroundItemDrawableItemDrawableItemBackground)
            ImageResBindingAdapter.setImageRes(this.mboundView1, itemIconRes)
            TextBindingAdapter.setText(this.sentence, itemSizeTextSizeText)
        }
    }

    init {
        this.background.tag = null
        // The icon view has no base-class field, so it is held here from slot 1.
        mboundView1 = bindings[1] as AppCompatImageView
        mboundView1.tag = null
        this.sentence.tag = null

        setRootTag(view)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
