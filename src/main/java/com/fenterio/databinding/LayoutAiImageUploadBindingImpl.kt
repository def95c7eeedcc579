/*
 * Binds an image-upload panel to six variables (similarity, image type, ratio type, tooltip
 * visibility, cover string and a list of upload buttons) and to two included button bindings. Each
 * setter ORs its own bit into mDirtyFlags under a lock and requests a rebind; executeBindings
 * later takes and clears those bits and updates only the view groups whose mask overlaps them. The
 * image size and placeholder, and the visibility of the clean control, slider and tooltip, are
 * derived from the type, the ratio and whether a cover is set. The included 3- and 4-button
 * bindings are invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.lifecycle.LifecycleOwner
import com.fenterio.BR
import com.fenterio.R
import com.fenterio.common.model.AiImageButtonUpload
import com.fenterio.common.model.AiImageType
import com.fenterio.common.model.RatioType
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.Slider
import image.ImagePlaceholder
import view.ImageBindingAdapter
import view.ViewBindingAdapters

/**
 * The super call passes 2 as the count of observed local fields, which are the two included
 * bindings. It takes each view from the mapped array by index: index 0 stays here as mboundView0,
 * indices 11 and 12 are the included layouts, and 13 is the tooltip arrow registered in
 * sViewsWithIds.
 */
class LayoutAiImageUploadBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : LayoutAiImageUploadBinding(
    bindingComponent, root, 2,
    bindings[3] as AppCompatImageView?,
    bindings[5] as ShapeableImageView?,
    bindings[11] as LayoutAi3ButtonsBinding?,
    bindings[12] as LayoutAi4ButtonsBinding?,
    bindings[2] as AppCompatImageView?,
    bindings[4] as ConstraintLayout?,
    bindings[1] as ConstraintLayout?,
    bindings[6] as AppCompatTextView?,
    bindings[7] as AppCompatImageView?,
    bindings[9] as AppCompatTextView?,
    bindings[10] as AppCompatImageView?,
    bindings[8] as Slider?,
    bindings[13] as AppCompatTextView?,
) {
    /**
     * Bit map: 0x1 and 0x2 are the included layouts, 0x4 similarity, 0x8 aiImageType, 0x10
     * ratioType, 0x20 similarityVisible, 0x40 cover, 0x80 buttons and 0x100 full invalidation.
     * 0x200 and 0x400 are set only inside executeBindings, for cover null and non-null. The -1
     * start is replaced by invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout

    /**
     * Clears the tags on the mapped views and links both included bindings to this one, so a
     * rebind requested by either child is driven through this binding.
     */
    init {
        clean.setTag(null)
        image.setTag(null)
        setContainedBinding(image3ButtonLayout)
        setContainedBinding(image4ButtonLayout)
        imageInfo.setTag(null)
        imageLayout.setTag(null)
        layoutImage.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        similarity.setTag(null)
        similarityInfo.setTag(null)
        similarityTooltipBody.setTag(null)
        similarityTooltipTail.setTag(null)
        slider.setTag(null)
        setRootTag(root)
        // Sets 0x100 so the first executeBindings runs every group of updates.
        invalidateAll()
    }

    /**
     * Maps 14 views from the inflated root, using sIncludes for the two included layouts and
     * sViewsWithIds for the tooltip arrow.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds),
    )

    /**
     * Only this binding's own flags are read under the lock; the children are then asked for their
     * own pending state, and either source makes the answer true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (image3ButtonLayout.hasPendingBindings()) {
            return true
        }
        if (image4ButtonLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces rather than ORs the flags: 0x100 is in every group mask in executeBindings, so the
     * whole layout is rebound, and both children are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        image3ButtonLayout.invalidateAll()
        image4ButtonLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Forwards the owner so the included bindings observe the same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        image3ButtonLayout.lifecycleOwner = lifecycleOwner
        image4ButtonLayout.lifecycleOwner = lifecycleOwner
    }

    /**
     * localFieldId 0 or 1 picks the included binding; any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            LAYOUT_IMAGE3BUTTONLAYOUT -> onChangeImage3ButtonLayout(`object` as LayoutAi3ButtonsBinding?, fieldId)
            LAYOUT_IMAGE4BUTTONLAYOUT -> onChangeImage4ButtonLayout(`object` as LayoutAi4ButtonsBinding?, fieldId)
            else -> false
        }
    }

    private fun onChangeImage3ButtonLayout(
        image3ButtonLayout: LayoutAi3ButtonsBinding?,
        fieldId: Int,
    ): Boolean {
        // Only a whole-object change (BR._all) in the child marks bit 0x1; any other field id is
        // ignored and returns false.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }

            else -> return false
        }
    }

    private fun onChangeImage4ButtonLayout(
        image4ButtonLayout: LayoutAi4ButtonsBinding?,
        fieldId: Int,
    ): Boolean {
        // Same as the 3-button handler, but marks bit 0x2.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * Applies pending variable changes to the views, then runs the included bindings.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // Takes and clears the flags in one locked step, so any setter called during this pass
        // marks bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val similarityValue = mSimilarity
        val aiImageType = mAiImageType
        val ratioType = mRatioType
        val similarityVisible = mSimilarityVisible
        val cover = mCover
        val uploadAiImageButtons = mUploadAiImageButtons

        var similarityInt = 0
        // 0x104 is the similarity bit or full invalidation; safeUnbox turns a null Int into 0.
        if (dirtyFlags and 0x104L != 0L) {
            similarityInt = ViewDataBinding.safeUnbox(similarityValue)
        }

        var imgInfoVisible = false
        var imgPlaceholderAiImageType: ImagePlaceholder? = null
        if (dirtyFlags and 0x158L != 0L) {
            // True only when the type bit (or full invalidation) is set and the type is not
            // AVATAR; for COVER, imageInfo stays visible.
            imgInfoVisible = dirtyFlags and 0x108L != 0L && aiImageType != AiImageType.AVATAR
            if (dirtyFlags and 0x148L != 0L) {
                // aiImageType must be set before any rebind that touches these bits, because the
                // !! throws when it is null; this applies even when only the cover changed (0x40
                // is part of 0x148).
                imgPlaceholderAiImageType = when (aiImageType!!) {
                    AiImageType.COVER -> ImagePlaceholder.fromResource(R.drawable.img_cover_img_placeholder)
                    AiImageType.AVATAR -> ImagePlaceholder.fromResource(R.drawable.img_avatar_placeholder)
                    AiImageType.BACKGROUND -> ImagePlaceholder.fromResource(R.drawable.img_background_img_placeholder)
                    AiImageType.NARRATIVE -> ImagePlaceholder.fromResource(R.drawable.img_narrative_img_placeholder)
                }
            }
        }

        var ratioApplied1 = false
        // ratioApplied1 means a cover is set. When the cover or tooltip bit is dirty, 0x400 or
        // 0x200 records which case applies. Example: setCover with a non-null value leaves 0x40;
        // 0x40 and 0x160 overlap, so 0x400 is added.
        if (dirtyFlags and 0x178L != 0L) {
            ratioApplied1 = cover != null
            if (dirtyFlags and 0x160L != 0L) {
                dirtyFlags = if (ratioApplied1) {
                    dirtyFlags or 0x400L
                } else {
                    dirtyFlags or 0x200L
                }
            }
        }

        var uploadAiImageButtonsGetAiImageButtonUploadValue = false
        var uploadAiImageButtonsGetAiImageButtonUploadValue3 = false
        if (dirtyFlags and 0x180L != 0L) {
            // getFromList yields null when index 3 is missing or null. Example: a three-item list
            // gives null, so only the 3-button layout is shown; a four-item list with a non-null
            // fourth entry shows only the 4-button layout.
            val uploadAiImageButtonsGetAllNew = uploadAiImageButtons?.let { ViewDataBinding.getFromList(it, 3) }
            uploadAiImageButtonsGetAiImageButtonUploadValue = uploadAiImageButtonsGetAllNew != null
            uploadAiImageButtonsGetAiImageButtonUploadValue3 = uploadAiImageButtonsGetAllNew == null
        }

        var similarityVisible1 = false
        // Tooltip visibility is read only in the cover-set branch marked by 0x400; a null Boolean
        // unboxes to false.
        if (dirtyFlags and 0x400L != 0L) {
            similarityVisible1 = ViewDataBinding.safeUnbox(similarityVisible)
        }
        // The tooltip only shows while a cover is set.
        if (dirtyFlags and 0x160L == 0L || !ratioApplied1) {
            similarityVisible1 = false
        }

        // The clean control, similarity label, info and slider are visible only while a cover is
        // set; otherwise they are GONE.
        if (dirtyFlags and 0x140L != 0L) {
            ViewBindingAdapters.setVisibleOrGone(clean, ratioApplied1)
            ViewBindingAdapters.setVisibleOrGone(similarity, ratioApplied1)
            ViewBindingAdapters.setVisibleOrGone(similarityInfo, ratioApplied1)
            ViewBindingAdapters.setVisibleOrGone(slider, ratioApplied1)
        }

        // Image size depends on type, ratio and cover, hence mask 0x158. The size is applied only
        // when the image already has layout params.
        if (dirtyFlags and 0x158L != 0L) {
            val imageAiImageType = aiImageType!!
            val imageLayoutParams = image.layoutParams
            if (imageLayoutParams != null) {
                // Sizes in dp; a narrative image follows the ratio and has no size without one.
                val width = when (imageAiImageType) {
                    AiImageType.COVER -> kotlin.jvm.internal.G_2.f(119)
                    AiImageType.AVATAR -> kotlin.jvm.internal.G_2.f(162)
                    // A background image gets a narrower width when a cover is set: 68 instead of
                    // 109.
                    AiImageType.BACKGROUND -> if (ratioApplied1) kotlin.jvm.internal.G_2.f(68) else kotlin.jvm.internal.G_2.f(109)
                    // Narrative size is chosen by the ratio's ordinal, and a null ratio gives
                    // zero. Example: ordinal 1 gives width 148 and height 108, while ordinal 3
                    // gives width 108 and height 148.
                    AiImageType.NARRATIVE -> when (ratioType?.ordinal) {
                        null -> kotlin.jvm.internal.G_2.f(0)
                        0 -> kotlin.jvm.internal.G_2.f(148)
                        1 -> kotlin.jvm.internal.G_2.f(148)
                        2 -> kotlin.jvm.internal.G_2.f(148)
                        3 -> kotlin.jvm.internal.G_2.f(108)
                        4 -> kotlin.jvm.internal.G_2.f(81)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val height = when (imageAiImageType) {
                    AiImageType.COVER -> kotlin.jvm.internal.G_2.f(148)
                    AiImageType.AVATAR -> kotlin.jvm.internal.G_2.f(148)
                    AiImageType.BACKGROUND -> kotlin.jvm.internal.G_2.f(148)
                    AiImageType.NARRATIVE -> when (ratioType?.ordinal) {
                        null -> kotlin.jvm.internal.G_2.f(0)
                        0 -> kotlin.jvm.internal.G_2.f(148)
                        1 -> kotlin.jvm.internal.G_2.f(108)
                        2 -> kotlin.jvm.internal.G_2.f(81)
                        3 -> kotlin.jvm.internal.G_2.f(148)
                        4 -> kotlin.jvm.internal.G_2.f(148)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                imageLayoutParams.width = width
                imageLayoutParams.height = height
                // Assigning the params back is what makes the view pick up the new width and
                // height.
                image.layoutParams = imageLayoutParams
            }
        }

        if (dirtyFlags and 0x148L != 0L) {
            // Loads the cover string into the image and falls back to the per-type placeholder
            // computed above.
            ImageBindingAdapter.loadImage(image, cover, imgPlaceholderAiImageType, null, false)
        }

        // Both children receive the same list; the visibility flags computed above ensure that
        // exactly one of their roots is visible.
        if (dirtyFlags and 0x180L != 0L) {
            image3ButtonLayout.setUploadAiImageButtons(uploadAiImageButtons)
            ViewBindingAdapters.setVisibleOrGone(image3ButtonLayout.root, uploadAiImageButtonsGetAiImageButtonUploadValue3)
            image4ButtonLayout.setUploadAiImageButtons(uploadAiImageButtons)
            ViewBindingAdapters.setVisibleOrGone(image4ButtonLayout.root, uploadAiImageButtonsGetAiImageButtonUploadValue)
        }

        if (dirtyFlags and 0x108L != 0L) {
            // INVISIBLE rather than GONE, so the info view keeps its space for AVATAR.
            ViewBindingAdapters.setVisibleOrInvisible(imageInfo, imgInfoVisible)
            val imageLayoutAiImageType = aiImageType!!
            val imageLayoutLayoutParams = imageLayout.layoutParams
            if (imageLayoutLayoutParams != null) {
                // imageLayout width follows the type alone; unlike the image itself, it ignores
                // the ratio and the cover.
                val width = when (imageLayoutAiImageType) {
                    AiImageType.COVER -> kotlin.jvm.internal.G_2.f(119)
                    AiImageType.AVATAR -> kotlin.jvm.internal.G_2.f(162)
                    AiImageType.BACKGROUND -> kotlin.jvm.internal.G_2.f(109)
                    AiImageType.NARRATIVE -> kotlin.jvm.internal.G_2.f(148)
                }
                imageLayoutLayoutParams.width = width
                imageLayout.layoutParams = imageLayoutLayoutParams
            }
        }

        // The tooltip body and tail are shown only when a cover is set and similarityVisible is
        // true.
        if (dirtyFlags and 0x160L != 0L) {
            ViewBindingAdapters.setVisibleOrGone(similarityTooltipBody, similarityVisible1)
            ViewBindingAdapters.setVisibleOrGone(similarityTooltipTail, similarityVisible1)
        }

        if (dirtyFlags and 0x104L != 0L) {
            // The slider receives the unboxed similarity, so a null value moves it to 0.
            slider.value = similarityInt.toFloat()
        }

        // Runs the children's pending bindings after this binding's own updates.
        ViewDataBinding.executeBindingsOn(image3ButtonLayout)
        ViewDataBinding.executeBindingsOn(image4ButtonLayout)
    }

    /**
     * The same pattern applies to every setter: store the value, OR in its bit under the lock,
     * notify observers of the property, then schedule a rebind.
     */
    override fun setSimilarity(Similarity: Int?) {
        mSimilarity = Similarity
        val flag: Long
        synchronized(this) {
            flag = mDirtyFlags or 0x4L
            mDirtyFlags = flag
        }
        notifyPropertyChanged(BR.similarity)
        super.requestRebind()
    }

    override fun setAiImageType(AiImageType: AiImageType?) {
        mAiImageType = AiImageType
        val flag: Long
        synchronized(this) {
            flag = mDirtyFlags or 0x8L
            mDirtyFlags = flag
        }
        notifyPropertyChanged(BR.aiImageType)
        super.requestRebind()
    }

    override fun setRatioType(RatioType: RatioType?) {
        mRatioType = RatioType
        val flag: Long
        synchronized(this) {
            flag = mDirtyFlags or 0x10L
            mDirtyFlags = flag
        }
        notifyPropertyChanged(BR.ratioType)
        super.requestRebind()
    }

    override fun setSimilarityVisible(SimilarityVisible: Boolean?) {
        mSimilarityVisible = SimilarityVisible
        val flag: Long
        synchronized(this) {
            flag = mDirtyFlags or 0x20L
            mDirtyFlags = flag
        }
        notifyPropertyChanged(BR.similarityVisible)
        super.requestRebind()
    }

    override fun setCover(Cover: String?) {
        mCover = Cover
        val flag: Long
        synchronized(this) {
            flag = mDirtyFlags or 0x40L
            mDirtyFlags = flag
        }
        notifyPropertyChanged(BR.cover)
        super.requestRebind()
    }

    override fun setUploadAiImageButtons(UploadAiImageButtons: List<AiImageButtonUpload>?) {
        mUploadAiImageButtons = UploadAiImageButtons
        val flag: Long
        synchronized(this) {
            flag = mDirtyFlags or 0x80L
            mDirtyFlags = flag
        }
        notifyPropertyChanged(BR.uploadAiImageButtons)
        super.requestRebind()
    }

    /**
     * Routes a variable id to its typed setter and returns false for unknown ids; a value of the
     * wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.similarity -> setSimilarity(value as Int?)
            BR.aiImageType -> setAiImageType(value as AiImageType?)
            BR.ratioType -> setRatioType(value as RatioType?)
            BR.similarityVisible -> setSimilarityVisible(value as Boolean?)
            BR.cover -> setCover(value as String?)
            BR.uploadAiImageButtons -> setUploadAiImageButtons(value as List<AiImageButtonUpload>?)
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Local field ids that onFieldChange matches against the two included bindings.
         */
        private val LAYOUT_IMAGE3BUTTONLAYOUT = 0
        private val LAYOUT_IMAGE4BUTTONLAYOUT = 1
        private val sIncludes: IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = IncludedLayouts(14)
            // Registers both included layouts inside the view at index 1 and places their bindings
            // at indices 11 and 12.
            sIncludes.setIncludes(1,
                    arrayOf("layout_ai_image_3_buttons",
                            "layout_ai_image_4_buttons"),
                    intArrayOf(11, 12),
                    intArrayOf(R.layout.layout_ai_image_3_buttons,
                            R.layout.layout_ai_image_4_buttons))
            sViewsWithIds = SparseIntArray()
            // The tooltip arrow has an id but no binding expression, so it is mapped only by id,
            // at index 13.
            sViewsWithIds.put(R.id.tooltip_arrow, 13)
        }
    }
}
