/*
 * Binds the gallery-post creation screen to a GalleryPostViewModel: the view model's image,
 * description and category text are passed into an included post-content binding, and its
 * submit-enabled flag drives the submit view. Each flow is observed under a local field id. An
 * emission sets one bit in mDirtyFlags through onFieldChange. executeBindings takes and clears the
 * bits, re-reads only the affected flows, applies them and then executes the included binding. A
 * full invalidation also applies the toolbar title's constant setup.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.ScrollView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import bindingadapter.AppBindingAdapters
import com.fenterio.BR
import com.fenterio.R
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.common.model.Image
import gallerypost.GalleryPostViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FragmentCreateGalleryPostBindingImpl : FragmentCreateGalleryPostBinding {
    /**
     * Bits: 0x1 included content binding, 0x2 image, 0x4 description, 0x8 submit-enabled, 0x10
     * category text, 0x20 new view model, 0x40 full invalidation. The initial -1 is replaced by
     * 0x40 when the constructor calls invalidateAll.
     */
    private var mDirtyFlags = -1L

    @NonNull
    private val mboundView0: ConstraintLayout

    /**
     * Scroll view at index 3 that hosts the included content layout; only its tag is cleared.
     */
    @NonNull
    private val mboundView3: ScrollView

    /**
     * mapBindings fills 5 slots: 0 root, 1 toolbar, 2 submit, 3 scroll view, and 4 for the
     * included content binding placed there by sIncludes.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        @NonNull view: View
    ) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            5,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 5 passed to the superclass is the number of local field ids, matching the five cases in
     * onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any>
    ) : super(
        bindingComponent,
        view,
        5,
        bindings[4] as LayoutGalleryPostBinding,
        bindings[1] as ToolbarLayout,
        bindings[2] as AppCompatTextView
    ) {
        setContainedBinding(this.content)
        this.layoutToolbar.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView3 = bindings[3] as ScrollView
        this.mboundView3.setTag(null)
        this.submit.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Setting only 0x40 is enough because every group mask includes it. content is invalidated
     * first so the closing executeBindingsOn rebinds it fully.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        this.content.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.content.hasPendingBindings()) {
            true
        } else false
    }

    public override fun setVariable(
        variableId: Int,
        @Nullable variable: Any?
    ): Boolean {
        var variableSet = true
        // Accepts only id 107, the one setVm announces; any other id returns false with no change.
        if (107 == variableId) {
            setVm(variable as GalleryPostViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x20, which every value mask includes, so a replaced or null view model refreshes all
     * four values. The toolbar constants behind 0x40 are left alone.
     */
    override fun setVm(@Nullable Vm: GalleryPostViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    override fun setLifecycleOwner(@Nullable lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.content.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(
        localFieldId: Int,
        @Nullable `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local id 0 is the included content binding; 1 to 4 are the flows registered in
        // executeBindings. Only BR._all notifications set a bit and return true.
        when (localFieldId) {
            0 -> {
                return onChangeContent(`object` as LayoutGalleryPostBinding?, fieldId)
            }
            1 -> {
                return onChangeVmImage(`object` as StateFlow<Image?>?, fieldId)
            }
            2 -> {
                return onChangeVmDescription(`object` as StateFlow<String?>?, fieldId)
            }
            3 -> {
                return onChangeVmIsSubmitEnabled(`object` as MutableStateFlow<Boolean?>?, fieldId)
            }
            4 -> {
                return onChangeVmCategoryText(`object` as MutableStateFlow<String?>?, fieldId)
            }
        }
        return false
    }

    /**
     * Sets 0x1, which no group tests; it only causes a pass, and every pass ends by executing
     * content.
     */
    private fun onChangeContent(Content: LayoutGalleryPostBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmImage(VmImage: StateFlow<Image?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmDescription(VmDescription: StateFlow<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsSubmitEnabled(VmIsSubmitEnabled: MutableStateFlow<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmCategoryText(VmCategoryText: MutableStateFlow<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Swapped out under the lock before any read, so an emission during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmImage: StateFlow<Image?>? = null
        var vmImageGet: Image? = null
        var vmDescription: StateFlow<String?>? = null
        var vmDescriptionGet: String? = null
        var vmIsSubmitEnabled: StateFlow<Boolean?>? = null
        var vmIsSubmitEnabledGet = false
        var vmCategoryText: StateFlow<String?>? = null
        var vmCategoryTextGet: String? = null
        val mVm: GalleryPostViewModel? = this.mVm
        // 0x7e is every bit except 0x1, which needs no view-model read. Example: a category-text
        // emission sets 0x10; only the 0x70 group re-reads it, and only setCategoryText runs
        // below.
        if (dirtyFlags and 0x7eL != (0).toLong()) {


            if (dirtyFlags and 0x62L != (0).toLong()) {

                vmImage = if (mVm != null) mVm.image else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmImage)
                vmImageGet = if (vmImage != null) vmImage.value else null
            }
            if (dirtyFlags and 0x64L != (0).toLong()) {

                vmDescription = if (mVm != null) mVm.description else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmDescription)
                vmDescriptionGet = if (vmDescription != null) vmDescription.value else null
            }
            if (dirtyFlags and 0x68L != (0).toLong()) {

                vmIsSubmitEnabled = if (mVm != null) mVm.isSubmitEnabled else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsSubmitEnabled)
                val vmIsSubmitEnabledValue: Boolean? = if (vmIsSubmitEnabled != null) vmIsSubmitEnabled.value else null
                // safeUnbox turns a null, from a missing view model, a missing flow or a null
                // emission, into false, so submit ends up disabled.
                vmIsSubmitEnabledGet = ViewDataBinding.safeUnbox(vmIsSubmitEnabledValue)
            }
            if (dirtyFlags and 0x70L != (0).toLong()) {

                vmCategoryText = if (mVm != null) mVm.categoryText else null
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmCategoryText)
                vmCategoryTextGet = if (vmCategoryText != null) vmCategoryText.value else null
            }
        }
        if (dirtyFlags and 0x70L != (0).toLong()) {
            this.content.setCategoryText(vmCategoryTextGet)
        }
        if (dirtyFlags and 0x64L != (0).toLong()) {
            this.content.setDescription(vmDescriptionGet)
        }
        if (dirtyFlags and 0x62L != (0).toLong()) {
            this.content.setImage(vmImageGet)
        }
        // Constant attributes, applied only after a full invalidation
        if (dirtyFlags and 0x40L != (0).toLong()) {
            this.layoutToolbar.getTitle().setGravity(Gravity.CENTER)
            AppBindingAdapters.textResource(
                this.layoutToolbar.getTitle(),
                null,
                null,
                null,
                kotlin.jvm.internal.G_2.f(58),
                null,
                null
            )
        }
        if (dirtyFlags and 0x68L != (0).toLong()) {
            this.submit.setEnabled(vmIsSubmitEnabledGet)
        }
        // Runs on every pass so the category, description and image just set on content reach its
        // views now.
        ViewDataBinding.executeBindingsOn(this.content)
    }

    companion object {
        /**
         * Only the scroll view at index 3 contains an include, the gallery-post layout bound at
         * index 4; no views are located by id alone, so sViewsWithIds stays null.
         */
        @Nullable
        private val sIncludes: IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray? = null

        init {
            sIncludes = IncludedLayouts(5)
            sIncludes!!.setIncludes(
                3,
                arrayOf("layout_gallery_post"),
                intArrayOf(4),
                intArrayOf(R.layout.layout_gallery_post)
            )
        }
    }
}
