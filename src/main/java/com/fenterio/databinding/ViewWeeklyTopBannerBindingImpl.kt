/*
 * Shows one weekly top banner from a WeeklyBannerItem: its name and context text, its image and a
 * ColorDrawable background built from boxColor. setItem and invalidateAll mark dirty bits and
 * request a rebind; executeBindings takes and clears the flags under the lock and, when bit 1 or 2
 * was set, reads the banner and applies it. The image is loaded with Glide using placeholder
 * options, with an ImageLoadListener attached; errors during that setup fall back through
 * ImageBindingAdapter.setFallback. Views come from mapBindings in the public constructor and are
 * split between the superclass and rootLayout.
 */
package com.fenterio.databinding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.fenterio.common.component.widget.TopCropImageView
import com.fenterio.common.model.Image
import com.fenterio.common.model.WeeklyBanner
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import adapter.TextBindingAdapter
import binding.ImageBindingAdapter
import binding.ImageLoadListener
import glide.GlideRequest
import glide.GlideRequests
import image.ImageOptions
import weekly.WeeklyBannerItem

class ViewWeeklyTopBannerBindingImpl : ViewWeeklyTopBannerBinding {

    private val rootLayout: ConstraintLayout

    /**
     * Set to all bits initially, then to 2 by the constructor's invalidateAll; setItem adds bit 1.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Six slots are collected; the one id in sViewsWithIds routes its view to slot 5, passed last
     * to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[2] as ConstraintLayout, bindings[1] as TopCropImageView, bindings[4] as AppCompatTextView, bindings[3] as AppCompatTextView, bindings[5] as ConstraintLayout) {
        bannerBox.setTag(null)
        bannerImage.setTag(null)
        bannerTextBottom.setTag(null)
        bannerTextTop.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        setRootTag(root)
        // Called after the tags are cleared so the first pass binds every view, even before an
        // item is set.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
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

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only id 60 is handled; any other id returns false.
        if (60 == variableId) {
            setItem(value as WeeklyBannerItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(value: WeeklyBannerItem?) {
        mItem = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        // The flags are copied and zeroed in one locked step, so a later setItem marks bit 1 for
        // the next pass.
        val status: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }

        // Object reference
        val element: WeeklyBannerItem? = this.mItem

        // Logic
        val changed: Long = status and 3L
        var nameText: String? = null
        var contextText: String? = null
        var image: Image? = null
        var boxColor = 0
        if (changed != 0L) {
            // A missing item or banner leaves both texts and the image null and boxColor 0, and
            // those defaults are still applied below.
            val banner: WeeklyBanner? = element?.banner
            if (banner != null) {
                nameText = banner.name
                contextText = banner.context
                image = banner.image
                boxColor = banner.boxColor
            }
        }

        // Apply values to views
        if (changed != 0L) {
            // A new ColorDrawable is made on every pass; with boxColor 0 the box gets a
            // ColorDrawable of 0.
            bannerBox.setBackground(ColorDrawable(boxColor))
            val bannerImage: TopCropImageView = this.bannerImage
            // The placeholder options carry centre cropping and are reused for the placeholder,
            // the request and the listener.
            val options: ImageOptions = ImageOptions.placeholderOf(2131231141).centerCrop() as ImageOptions
            // The path is turned into a non-null String by a template before it is handed to load.
            val pathStr: String = "${image?.path}"
            // Load the banner image with a centre-cropped placeholder
            try {
                // The placeholder is set before the request starts, so the view shows it while
                // loading.
                ImageBindingAdapter.setPlaceholder(bannerImage, options)
                val request: GlideRequest<Drawable> = (Glide.with(bannerImage.context) as GlideRequests).load(pathStr)
                val builder: RequestBuilder<Drawable> = request
                val withOptions: RequestBuilder<Drawable>? = request.apply(options)
                // If apply returns null, the request without options is used instead.
                val target: RequestBuilder<Drawable> = withOptions ?: builder
                (target as GlideRequest<Drawable>).listener(ImageLoadListener(bannerImage, options)).into(bannerImage)
            } catch (err: OutOfMemoryError) {
                // An OutOfMemoryError during setup shows the options' fallback image; any other
                // Exception calls setFallback with 0.
                ImageBindingAdapter.setFallback(bannerImage, options.fallbackRes)
            } catch (e: Exception) {
                ImageBindingAdapter.setFallback(bannerImage, 0)
            }
            // The texts are set after the image block, so they are written even when loading
            // fails.
            TextBindingAdapter.setText(bannerTextBottom, contextText)
            TextBindingAdapter.setText(bannerTextTop, nameText)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131362674, 5)
        }
    }

}
