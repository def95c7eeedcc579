/*
 * Binds one sentence-type item of a title set to a cover image, a sentence text and a title text.
 * setItem stores the item, sets dirty bit 1 and requests a rebind. executeBindings copies and
 * clears the bits under the lock. If the item bit or the full-rebind bit 2 is set, it reads the
 * three properties from the item and pushes them to the views together.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.request.RequestOptions
import template.TitleSetTemplate
import view.ImageBindingAdapter

class TemplateTitleSetSentenceTypeItemBindingImpl : TemplateTitleSetSentenceTypeItemBinding {
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    /**
     * Starts at -1 and is set to 2 by invalidateAll in the constructor; bit 1 means the item was
     * replaced.
     */
    private var mDirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 0, bindings[1] as com.google.android.material.imageview.ShapeableImageView, bindings[2] as androidx.appcompat.widget.AppCompatTextView, bindings[3] as androidx.appcompat.widget.AppCompatTextView) {
        this.mDirtyFlags = -1
        this.cover.setTag(null)
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null)
        this.sentence.setTag(null)
        this.title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 60 is handled; any other id returns false.
        if (60 == variableId) {
            setItem(variable as TitleSetTemplate.SentenceTypeItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: TitleSetTemplate.SentenceTypeItem?) {
        this.mItem = Item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, __ignore_any: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        var coverUrl: String? = null
        var sentence: String? = null
        var title: String? = null
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val item: TitleSetTemplate.SentenceTypeItem? = this.mItem
        val flagLoopCount: Long = mDirtyFlags and 3
        // A null item leaves all three values null, so both texts clear and loadImage receives a
        // null URL.
        if (flagLoopCount != 0L && item != null) {
            title = item.title
            coverUrl = item.coverUrl
            sentence = item.sentence
        }
        // With a single input, any change rebinds all three views at once.
        if (flagLoopCount != 0L) {
            ImageBindingAdapter.loadImage(this.cover, coverUrl, RequestOptions.placeholderOf(2131231934), null, false)
            TextViewBindingAdapter.setText(
                this.sentence,
                sentence,
            )
            TextViewBindingAdapter.setText(
                this.title,
                title,
            )
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = null
    }
}
