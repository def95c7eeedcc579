/*
 * Fills a weekly list row from a WeeklyItem: cover image, category, title, star rating, tap count
 * and a badge icon that is also set activated, and hides the whole row when no item is set.
 * setItem and invalidateAll mark dirty bits 1 and 2; executeBindings snapshots and clears them,
 * then ORs its own bits 4 or 8 onto the local snapshot to decide whether the badge drawable must
 * be loaded through the root view's context. Most text comes from the item's TitleData, while the
 * cover path and badge come from the item itself.
 */
package com.fenterio.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.imageview.ShapeableImageView

import java.math.BigInteger

import adapter.TextBindingAdapter
import badge.Badge
import binding.ImageBindingAdapter
import binding.TextViewBindings
import binding.ViewBindingAdapters
import content.TitleData
import image.ImageOptions
import weekly.WeeklyItem

class ViewWeeklyItemBindingImpl : ViewWeeklyItemBinding {

    private val rootLayout: ConstraintLayout

    private val badgeView: AppCompatImageView

    /**
     * Begins fully set; the constructor's invalidateAll narrows it to 2. Only bits 1 and 2 are
     * ever stored here, since bits 4 and 8 live on the local copy in executeBindings.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Seven slots are collected and no id map is given; the private constructor then hands slots 1
     * and 3 to 6 to the superclass and keeps slots 0 and 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[4] as AppCompatTextView, bindings[1] as ShapeableImageView, bindings[5] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[3] as AppCompatTextView) {
        category.setTag(null)
        cover.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        badgeView = bindings[2] as AppCompatImageView
        badgeView.setTag(null)
        stars.setTag(null)
        taps.setTag(null)
        title.setTag(null)
        setRootTag(root)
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
        // Id 60 is the only variable this binding accepts; other ids return false.
        if (60 == variableId) {
            setItem(value as WeeklyItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(value: WeeklyItem?) {
        mItem = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        // Declared var because bits 4 and 8 are added to this local snapshot below; they are never
        // written back to mDirtyFlags.
        var status: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }

        // Object reference
        val element: WeeklyItem? = this.mItem

        // Logic
        val changed: Long = status and 3L
        var active = false
        var categoryName: String? = null
        var coverRef: String? = null
        var placeholder: ImageOptions? = null
        var titleText: String? = null
        var badge: Badge? = null
        var noBadge = false
        var hidden = false
        var tapCount: BigInteger? = null
        var rating: Double? = null
        if (changed != 0L) {
            if (element != null) {
                val titleData: TitleData = element.titleData
                rating = titleData.rating
                active = element.active
                categoryName = titleData.categoryName
                tapCount = titleData.tapCount
                // The item's own image path wins and the title's cover path is the backup; with
                // image null and coverPath "c.jpg", coverRef becomes "c.jpg".
                coverRef = element.image?.path ?: element.titleData.coverPath
                placeholder = ImageOptions.placeholderOf(2131232015)
                titleText = element.titleData.title
                badge = element.badge
            }
            noBadge = true
            // A null item hides the row and leaves every value null or false, so views of a
            // recycled row are cleared.
            hidden = element == null
            if (badge != null) {
                noBadge = false
            }
            // Bit 4 marks that the badge drawable has to be resolved, bit 8 that there is none
            if (changed != 0L) {
                if (noBadge) {
                    // Without a badge, bit 8 is added and bit 4 stays clear, so no drawable lookup
                    // happens and the image view gets null.
                    status = status or 8L
                } else {
                    status = status or 4L
                }
            }
        }

        var badgeDrawable: Drawable? = null
        if ((status and 4L) != 0L) {
            // Bit 4 is added above only when a badge exists, so this takes the badge's iconRes and
            // loads it through the root's context.
            val badgeRes: Int = badge?.iconRes ?: 0
            badgeDrawable = root.context.getDrawable(badgeRes)
        }

        val bound: Long = status and 3L
        // The drawable is used only when a badge exists and bit 1 or 2 was set; a null item or
        // missing badge yields null.
        val badgeImage: Drawable? = if (bound != 0L) (if (noBadge) null else badgeDrawable) else null

        // Apply values to views
        if (bound != 0L) {
            TextBindingAdapter.setText(category, categoryName)
            // The cover gets the "?w=300" suffix and the fixed placeholder options; both are
            // passed on each pass that has a dirty bit.
            ImageBindingAdapter.loadImage(cover, coverRef, placeholder, "?w=300", false)
            ViewBindingAdapters.setGone(rootLayout, hidden)
            badgeView.setImageDrawable(badgeImage)
            ViewBindingAdapters.setActivated(badgeView, active)
            // Only the rating receives the "0.00" argument; the tap count is passed with all
            // optional arguments null.
            TextViewBindings.setNumberText(stars, rating, null, null, null, "0.00")
            TextViewBindings.setNumberText(taps, tapCount, null, null, null, null)
            TextBindingAdapter.setText(title, titleText)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

}
