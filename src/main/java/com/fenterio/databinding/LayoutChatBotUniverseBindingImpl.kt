/*
 * Binds one Universe to a card: title, description, tags, like and chat counts, cover image with a
 * placeholder, a world-book badge and a private marker. setUniverse stores the value, sets bit 0
 * and requests a rebind. executeBindings takes and clears the flags under a lock and, if bit 0 or
 * the full-rebind bit 1 is set, reads every field and rewrites all views at once. No fields are
 * observed, so only setUniverse or invalidateAll lead to a rebind.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ImageViewBindingAdapter
import bindingadapter.TextViewBindingAdapters
import bindingadapter.ViewBindingAdapters
import com.fenterio.BR
import com.fenterio.R
import com.fenterio.core.model.common.Statistics
import com.fenterio.core.model.common.Universe
import com.google.android.material.imageview.ShapeableImageView
import imageoptions.ImagePlaceholder
import textbinding.TextBinding
import java.math.BigInteger

class LayoutChatBotUniverseBindingImpl : ChatBotUniverseBinding {
    private val mboundView0: ConstraintLayout

    // Bit 0 marks the universe variable, bit 1 a full rebind
    private var mDirtyFlags: Long
    /**
     * Image at slot 5, given true only for universes reporting isShowUniversePrivate.
     */
    private val mboundView5: AppCompatImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 12, LayoutChatBotUniverseBindingImpl.Companion.sIncludes, LayoutChatBotUniverseBindingImpl.Companion.sViewsWithIds)
    )

    /**
     * The 0 passed to super means no observed fields, so onFieldChange has nothing to handle.
     * Slots 9, 10 and 11 come from the id table in the companion.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>?) : super(
        bindingComponent,
        root,
        0,
        bindings!![2] as AppCompatTextView?,
        bindings!![11] as AppCompatImageView?,
        bindings!![4] as AppCompatImageView?,
        bindings!![1] as ShapeableImageView?,
        bindings!![3] as AppCompatTextView?,
        bindings!![10] as AppCompatTextView?,
        bindings!![8] as AppCompatTextView?,
        bindings!![9] as AppCompatTextView?,
        bindings!![7] as AppCompatTextView?,
        bindings!![6] as AppCompatTextView?
    ) {
        // Every bit set first; invalidateAll then leaves only bit 1.
        mDirtyFlags = -1
        chatCount.setTag(null)
        icWorldBooksBadge.setTag(null)
        image.setTag(null)
        likeCount.setTag(null)
        mboundView0 = bindings!![0] as ConstraintLayout
        mboundView0!!.setTag(null)
        mboundView5 = bindings!![5] as AppCompatImageView
        mboundView5!!.setTag(null)
        tags.setTag(null)
        universeDescription.setTag(null)
        universeTitle.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 1 alone is enough, since the only mask executeBindings tests is 0x3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Pending depends only on this binding's own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Only BR.universe is handled; any other id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.universe == variableId) {
            setUniverse(variable as Universe?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setUniverse(Universe: Universe?) {
        mUniverse = Universe
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(BR.universe)
        super.requestRebind()
    }

    /**
     * No field is observed, so every change notice is ignored.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var universe: Universe? = mUniverse
        var universeTagString: String? = null
        var statistics: Statistics? = null
        var statisticsNumLikes: BigInteger? = null
        var universeIntroduction: String? = null
        var universeIsShowUniversePrivate: Boolean = false
        var hasWorldBook: Boolean? = null
        var hasWorldBook_u: Boolean = false
        var universeStaticCoverImage: String? = null
        var universeNumBubbles: BigInteger? = null
        var universeName: String? = null
        // A null universe leaves every local null or false: counts and texts get null, both
        // visibility calls get false and the image loader gets a null url with the placeholder.
        if (dirtyFlags and 0x3 != 0L) {
            if (universe != null) {
                universeTagString = universe.tagString
                statistics = universe.statistics
                universeIntroduction = universe.introduction
                universeIsShowUniversePrivate = universe.isShowUniversePrivate()
                hasWorldBook = universe.hasWorldBook
                universeStaticCoverImage = universe.staticCoverImage
                universeNumBubbles = universe.numBubbles
                universeName = universe.name
            }
            // The like count comes from the nested statistics, so a universe without statistics
            // yields a null count.
            if (statistics != null) {
                statisticsNumLikes = statistics.numLikes
            }
            // A null hasWorldBook reads as false.
            hasWorldBook_u = ViewDataBinding.safeUnbox(hasWorldBook)
        }
        if (dirtyFlags and 0x3 != 0L) {
            TextViewBindingAdapters.setCount(chatCount, universeNumBubbles, null, null, null, null)
            ViewBindingAdapters.setVisible(icWorldBooksBadge, hasWorldBook_u)
            // The placeholder wraps a fixed drawable resource and is built anew on each pass.
            val placeholder: ImagePlaceholder = ImagePlaceholder.placeholderOf(2131231181)
            ImageViewBindingAdapter.loadImage(image,
                universeStaticCoverImage,
                placeholder, null, false)
            TextViewBindingAdapters.setCount(likeCount, statisticsNumLikes, null, null, null, null)
            ViewBindingAdapters.setVisible(mboundView5, universeIsShowUniversePrivate)
            TextBinding.setText(tags, universeTagString)
            TextViewBindingAdapters.bindText(universeDescription, universeIntroduction)
            TextBinding.setText(universeTitle, universeName)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tv_title, 9)
            sViewsWithIds.put(R.id.description, 10)
            sViewsWithIds.put(R.id.font, 11)
        }
    }
}
