/*
 * Fills a popup banner with a head, a body and an image loaded from a URL, plus a flag that hides
 * the texts and a second image when only the main image should show. Four setters each store one
 * value, set one dirty bit and request a rebind. executeBindings copies and clears the bits under
 * the lock and updates each view property only when one of its input bits is set. invalidateAll
 * sets a separate bit that matches every mask, so the first pass, queued from the constructor,
 * binds all views.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.request.RequestOptions
import view.ImageBindingAdapter
import view.ViewBindingAdapters

class TemplatePopupBannerBindingImpl : TemplatePopupBannerBinding {
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout

    private val mboundView2: com.google.android.material.imageview.ShapeableImageView
    /**
     * Bits: 1 isOnlyImage, 2 imageUrl, 4 body, 8 head, 16 full rebind.
     */
    private var mDirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)) {
    }

    /**
     * Super takes body, head and image from binding indexes 4, 3 and 1; mboundView0 and
     * mboundView2 are kept in this class.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 0, bindings[4] as androidx.appcompat.widget.AppCompatTextView, bindings[3] as androidx.appcompat.widget.AppCompatTextView, bindings[1] as com.google.android.material.imageview.ShapeableImageView) {
        this.mDirtyFlags = -1
        this.body.setTag(null)
        this.head.setTag(null)
        this.image.setTag(null)
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as com.google.android.material.imageview.ShapeableImageView
        this.mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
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

    /**
     * Ids 47, 22, 3 and 18 map to the four setters, and any other id returns false. Each value is
     * cast to its setter's type, so a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (47 == variableId) {
            setIsOnlyImage(variable as Boolean?)
        } else if (22 == variableId) {
            setImageUrl(variable as String?)
        } else if (3 == variableId) {
            setBody(variable as String?)
        } else if (18 == variableId) {
            setHead(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setIsOnlyImage(IsOnlyImage: Boolean?) {
        this.mIsOnlyImage = IsOnlyImage
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    override fun setImageUrl(ImageUrl: String?) {
        this.mImageUrl = ImageUrl
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    override fun setBody(Body: String?) {
        this.mBody = Body
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setHead(Head: String?) {
        this.mHead = Head
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, __ignore_any: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var isOnlyImageUnboxBoolean: Boolean
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val isOnlyImage: Boolean? = this.mIsOnlyImage
        val imageUrl: String? = this.mImageUrl
        val body: String? = this.mBody
        val head: String? = this.mHead
        // Each mask is one variable's bit plus 16: 17 for the flag, 18 for the image URL, 20 for
        // the body and 24 for the head.
        val flagLoopCount: Long = mDirtyFlags and 17
        if (flagLoopCount != 0L) {
            // The flag is inverted: true hides both texts and the second image, while a null flag
            // unboxes to false, so they show.
            isOnlyImageUnboxBoolean = !ViewDataBinding.safeUnbox(isOnlyImage)
        } else {
            isOnlyImageUnboxBoolean = false
        }
        val flagLoopCount2: Long = mDirtyFlags and 18
        val flagLoopCount3: Long = mDirtyFlags and 24
        // Body text is set whether or not it is visible, so flipping the flag later needs no new
        // text.
        if (mDirtyFlags and 20 != 0L) {
            TextViewBindingAdapter.setText(
                this.body,
                body,
            )
        }
        if (flagLoopCount != 0L) {
            ViewBindingAdapters.setVisible(
                this.body,
                isOnlyImageUnboxBoolean,
            )
            ViewBindingAdapters.setVisible(
                this.head,
                isOnlyImageUnboxBoolean,
            )
            ViewBindingAdapters.setVisible(
                this.mboundView2,
                isOnlyImageUnboxBoolean,
            )
        }
        if (flagLoopCount3 != 0L) {
            TextViewBindingAdapter.setText(
                this.head,
                head,
            )
        }
        if (flagLoopCount2 != 0L) {
            // The main image loads whatever the flag says; a null URL is handed to loadImage
            // unchanged.
            ImageBindingAdapter.loadImage(this.image, imageUrl, RequestOptions.placeholderOf(2131231934), null, false)
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = null
    }
}
