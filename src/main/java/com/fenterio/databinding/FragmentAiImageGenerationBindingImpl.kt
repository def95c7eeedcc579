/*
 * Binds an AI image generation screen to its view model: each StateFlow the view model exposes is
 * watched, and its values are pushed into the submit button, the download icon and two included
 * layouts. A change sets one bit in a shared dirty mask and asks for a rebind. Later,
 * executeBindings takes and clears that mask under the lock, reads only the flows whose bits are
 * set, and writes only the views that depend on them. The vm bit (0x200) and the invalidate bit
 * (0x400) are in every mask, so setting the view model or calling invalidateAll refreshes
 * everything.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.common.model.AiImagePathType
import com.fenterio.common.model.AiImageType
import com.fenterio.common.model.Inference
import com.fenterio.common.model.RatioType
import com.fenterio.common.model.Workflow
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.StateFlow
import uistate.AiImageGenerationUiState
import view.ViewBindingAdapters
import viewmodel.AiImageGenerationViewModel

/**
 * The 9 passed up is the count of observable slots, numbered 0 to 8 in onFieldChange. The casts
 * take views out of the array that mapBindings fills, by slot index: 6 to 11 come from
 * sViewsWithIds and 4 and 5 from sIncludes.
 */
class FragmentAiImageGenerationBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentAiImageGenerationBinding(component, view, 9, bindings[6] as AppBarLayout, bindings[10] as ConstraintLayout, bindings[2] as AppCompatImageView, bindings[4] as GeneratedImageLayoutBinding, bindings[1] as ConstraintLayout, bindings[7] as ToolbarLayout, bindings[8] as AppCompatImageView, bindings[5] as PromptLayoutBinding, bindings[9] as CommonRecyclerView, bindings[11] as AppCompatButton, bindings[3] as MaterialButton) {

    /**
     * Bit map: 0x1 generatedImage, 0x2 tooltip text, 0x4 clicked item, 0x8 path type, 0x10 submit
     * enabled, 0x20 ratio, 0x40 promptLayout, 0x80 image type, 0x100 tooltip shown, 0x200 vm,
     * 0x400 full invalidate. The -1 start is replaced in init by invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout

    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds))

    /**
     * Null tags on views that hold binding expressions keep the framework from mistaking them for
     * tagged layout views. The included bindings must be registered as contained before
     * invalidateAll, so that invalidating also reaches them.
     */
    init {
        download.tag = null
        setContainedBinding(generatedImage)
        layout.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        setContainedBinding(promptLayout)
        submit.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Each onChange handler only reacts to field id 0, meaning the whole observable changed. Any
     * other id returns false and sets no bit.
     */
    private fun onChangePromptLayout(observed: PromptLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        return true
    }

    /**
     * Bits 0x1 and 0x40 from the included layouts choose no block in executeBindings, which ends
     * by running executeBindingsOn on both layouts anyway.
     */
    private fun onChangeGeneratedImage(observed: GeneratedImageLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    private fun onChangeVmClickGenerationImage(observed: StateFlow<AiImageGenerationUiState.AiImageGenerationItem>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    private fun onChangeVmRetryPromptToolTipText(observed: StateFlow<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeVmSubmitEnable(observed: StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        return true
    }

    private fun onChangeVmAiImagePathType(observed: StateFlow<AiImagePathType>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        return true
    }

    private fun onChangeVmAiImageType(observed: StateFlow<AiImageType>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        return true
    }

    private fun onChangeVmRatio(observed: StateFlow<RatioType>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        return true
    }

    private fun onChangeVmCheckRetryPromptToolTip(observed: StateFlow<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 107 is the variable id of vm
        if (107 == variableId) {
            setVm(variable as AiImageGenerationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting the bit before requestRebind makes the next pass see 0x200. That bit is in every
     * mask, so every flow is registered again on the new vm, or on null.
     */
    override fun setVm(vm: AiImageGenerationViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    /**
     * The included bindings keep their own observers, so they need the same owner for their flows
     * to be collected.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        generatedImage.setLifecycleOwner(lifecycleOwner)
        promptLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Own flags are read under the lock. Then each included binding is asked, so a change waiting
     * only in a child still reports true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (generatedImage.hasPendingBindings()) {
            return true
        }
        return if (promptLayout.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Assigning rather than OR-ing replaces any partial bits, since 0x400 alone already selects
     * every block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L
        }
        generatedImage.invalidateAll()
        promptLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches by the slot number that each updateStateFlowRegistration call used, so a slot
     * here and its registration call must stay in step.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeGeneratedImage(observable as GeneratedImageLayoutBinding?, fieldId)
            1 -> return onChangeVmRetryPromptToolTipText(observable as StateFlow<Int>?, fieldId)
            2 -> return onChangeVmClickGenerationImage(observable as StateFlow<AiImageGenerationUiState.AiImageGenerationItem>?, fieldId)
            3 -> return onChangeVmAiImagePathType(observable as StateFlow<AiImagePathType>?, fieldId)
            4 -> return onChangeVmSubmitEnable(observable as StateFlow<Boolean>?, fieldId)
            5 -> return onChangeVmRatio(observable as StateFlow<RatioType>?, fieldId)
            6 -> return onChangePromptLayout(observable as PromptLayoutBinding?, fieldId)
            7 -> return onChangeVmAiImageType(observable as StateFlow<AiImageType>?, fieldId)
            8 -> return onChangeVmCheckRetryPromptToolTip(observable as StateFlow<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * Taking a copy and clearing it under the lock lets changes that arrive while views are being
     * written set fresh bits for the next pass. For example, a ratio emission alone gives 0x20: it
     * passes the 0x7be check and the 0x620 check, and only setRatioType runs.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var vmAiImageType: AiImageType? = null
        val vm = mVm
        var vmClickGenerationImageGet: AiImageGenerationUiState.AiImageGenerationItem? = null
        var vmSubmitEnableGet: Boolean? = null
        var vmCheckRetryPromptToolTipGetValue: Boolean? = null
        var vmClickGenerationImageGetInference: Inference? = null
        var vmRatioObservableValue2ILiveDataProviderGetValue: RatioType? = null
        var vmAiImagePathTypeObservableValue2ILiveDataProviderGetValue: AiImagePathType? = null
        var downloadVisibilityViewBindingAdaptersGetDownloadVisibilityWorkflow = false
        var vmRetryPromptToolTipTextObservableValue2IntGetValue: Int? = null

        // 0x7be covers every view model flow bit plus vm and invalidate, and leaves out the two
        // included layout bits.
        if (dirtyFlags and 0x7beL != 0x0L) {

            if (dirtyFlags and 0x602L != 0x0L) {

                val vmRetryPromptToolTipTextGet = vm?.retryPromptToolTipText
                // Each registration ties the current flow, or none when vm is null, to its slot,
                // so that a later emission calls onFieldChange with that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRetryPromptToolTipTextGet)

                vmRetryPromptToolTipTextObservableValue2IntGetValue = vmRetryPromptToolTipTextGet?.value
            }

            if (dirtyFlags and 0x604L != 0x0L) {

                val vmClickGenerationImage = vm?.clickGenerationImage
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmClickGenerationImage)

                vmClickGenerationImageGet = vmClickGenerationImage?.value

                // Each step of item, inference, workflow and isDownloadable stops at null.
                // safeUnbox then turns a missing result into false, so the download icon gets
                // false unless a whole chain reports downloadable.
                if (vmClickGenerationImageGet != null) {
                    vmClickGenerationImageGetInference = vmClickGenerationImageGet.inference
                }

                var vmClickGenerationImageGetInferenceGetWorkflow: Workflow? = null
                if (vmClickGenerationImageGetInference != null) {
                    vmClickGenerationImageGetInferenceGetWorkflow = vmClickGenerationImageGetInference.workflow
                }

                var vmClickGenerationImageGetWorkflowIsDownloadable: Boolean? = null
                if (vmClickGenerationImageGetInferenceGetWorkflow != null) {
                    vmClickGenerationImageGetWorkflowIsDownloadable = vmClickGenerationImageGetInferenceGetWorkflow.isDownloadable
                }

                downloadVisibilityViewBindingAdaptersGetDownloadVisibilityWorkflow = safeUnbox(vmClickGenerationImageGetWorkflowIsDownloadable)
            }

            if (dirtyFlags and 0x608L != 0x0L) {

                val vmAiImagePathType = vm?.aiImagePathType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmAiImagePathType)

                vmAiImagePathTypeObservableValue2ILiveDataProviderGetValue = vmAiImagePathType?.value
            }

            if (dirtyFlags and 0x610L != 0x0L) {

                val vmSubmitEnable = vm?.submitEnable
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmSubmitEnable)

                vmSubmitEnableGet = vmSubmitEnable?.value
            }

            if (dirtyFlags and 0x620L != 0x0L) {

                val vmRatio = vm?.ratio
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmRatio)

                vmRatioObservableValue2ILiveDataProviderGetValue = vmRatio?.value
            }

            if (dirtyFlags and 0x680L != 0x0L) {

                val vmAiImageTypeFlow = vm?.aiImageType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmAiImageTypeFlow)

                vmAiImageType = vmAiImageTypeFlow?.value
            }

            if (dirtyFlags and 0x700L != 0x0L) {

                val vmCheckRetryPromptToolTipGet = vm?.checkRetryPromptToolTip
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmCheckRetryPromptToolTipGet)

                vmCheckRetryPromptToolTipGetValue = vmCheckRetryPromptToolTipGet?.value
            }
        }
        // View writes are guarded by the same masks as the reads above, so each value written was
        // read in this pass.
        if (dirtyFlags and 0x604L != 0x0L) {

            ViewBindingAdapters.setDownloadVisibility(download, downloadVisibilityViewBindingAdaptersGetDownloadVisibilityWorkflow)
            generatedImage.setItem(vmClickGenerationImageGet)
        }
        if (dirtyFlags and 0x680L != 0x0L) {

            generatedImage.setAiImageType(vmAiImageType)
        }
        if (dirtyFlags and 0x620L != 0x0L) {

            generatedImage.setRatioType(vmRatioObservableValue2ILiveDataProviderGetValue)
        }
        if (dirtyFlags and 0x700L != 0x0L) {

            promptLayout.setTooltip(vmCheckRetryPromptToolTipGetValue)
        }
        if (dirtyFlags and 0x602L != 0x0L) {

            promptLayout.setTooltipText(vmRetryPromptToolTipTextObservableValue2IntGetValue)
        }
        if (dirtyFlags and 0x610L != 0x0L) {

            // safeUnbox gives false for null, so the button stays disabled while there is no vm or
            // no value.
            this.submit.isEnabled = safeUnbox(vmSubmitEnableGet)
        }
        if (dirtyFlags and 0x608L != 0x0L) {

            // A null path type keeps whatever text the button already shows.
            this.submit.text = when (vmAiImagePathTypeObservableValue2ILiveDataProviderGetValue) {
                AiImagePathType.READ_FRAGMENT -> {
                    submit.resources.getText(2131951741)
                }
                AiImagePathType.STUDIO_FRAGMENT -> {
                    submit.resources.getText(2131952732)
                }
                null -> submit.text
            }
        }
        // Included layouts are flushed last, after their item, type, ratio and tooltip values have
        // been set above.
        executeBindingsOn(generatedImage)
        executeBindingsOn(promptLayout)
    }

    companion object {

        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: android.util.SparseIntArray

        init {
            // The 12 matches the view count passed to mapBindings. The two included layouts sit
            // under the view at index 1 and fill binding slots 4 and 5.
            sIncludes = androidx.databinding.ViewDataBinding.IncludedLayouts(12)
            sIncludes.setIncludes(1,
                arrayOf("layout_ai_generated_image", "layout_ai_generated_image_prompt"),
                intArrayOf(4, 5),
                intArrayOf(2131558798, 2131558799))
            // Maps view ids to binding slots 6 to 11, the views the class reaches directly but
            // that carry no expressions.
            sViewsWithIds = android.util.SparseIntArray()
            sViewsWithIds.put(2131361905, 6)
            sViewsWithIds.put(2131362844, 7)
            sViewsWithIds.put(2131362950, 8)
            sViewsWithIds.put(2131363222, 9)
            sViewsWithIds.put(2131361975, 10)
            sViewsWithIds.put(2131363256, 11)
        }

    }

}
