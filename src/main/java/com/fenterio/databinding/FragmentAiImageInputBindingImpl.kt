/*
 * Binds an AiImagePromptViewModel to the AI image input screen and to the four included layouts
 * inside it, recomputing only what changed. Each observed source sets one bit in the Long mask
 * mDirtyFlags. setVm adds the view-model bit, and invalidateAll replaces the mask with the
 * full-refresh bit. executeBindings takes the mask and clears it under the lock, reads flow-backed
 * values while re-registering their listeners, pushes the results into views and child bindings,
 * and then runs the children's own bindings. The reset button's visibility checks the image first,
 * then the chosen style, then the prompt text, and reads each later source only when the earlier
 * ones are null.
 */
package com.fenterio.databinding

import aiimage.AiImagePromptViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import com.fenterio.BR
import com.fenterio.R
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.common.model.AiImageButtonUpload
import com.fenterio.common.model.AiImageType
import com.fenterio.common.model.Image
import com.fenterio.common.model.RatioType
import com.google.android.material.button.MaterialButton
import observable.ObservableValue2
import style.AiImageStyleItem
import view.TextBindingAdapters
import view.ViewBindingAdapters

/**
 * bindings holds the views found by mapBindings, indexed by slot. The superclass receives 15
 * observed-field slots (local ids 0–14) and the slot objects cast to their nullable view or
 * child-binding types.
 */
class FragmentAiImageInputBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentAiImageInputBinding(
    component, view, 15,
    bindings[4] as MaterialButton?,
    bindings[13] as ConstraintLayout?,
    bindings[11] as ConstraintLayout?,
    bindings[6] as LayoutAiImageUploadBinding?,
    bindings[9] as AiImagePromptBinding?,
    bindings[8] as AiImageSizeBinding?,
    bindings[7] as AiImageStyleBinding?,
    bindings[3] as LinearLayoutCompat?,
    bindings[1] as ToolbarLayout?,
    bindings[2] as AppCompatImageView?,
    bindings[12] as ScrollView?,
    bindings[5] as MaterialButton?,
    bindings[10] as ConstraintLayout?
) {

    /**
     * Guarded by synchronized(this). Bits 0x1–0x4000 follow local ids 0–14; for example id 10, the
     * image, is 1 shl 10 = 0x400. 0x8000 marks a new view model and 0x10000 a full refresh. Bits
     * 0x20000–0x100000 appear only in executeBindings' local copy, where they record which branch
     * of the reset chain was taken. The -1 start value is overwritten with 0x10000 when init calls
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Root view from slot 0. Here it is used only to clear its tag.
     */
    private val mboundView0: ConstraintLayout

    /**
     * mapBindings walks view into 14 slots (0–13). It fills the included-layout slots from
     * sIncludes and the id-matched slots from sViewsWithIds, then the private constructor casts
     * them.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component, view, 14, sIncludes, sViewsWithIds
        )
    )

    /**
     * Clears the tags on the bound views and links each included binding as a child through
     * setContainedBinding. It ends with setRootTag and invalidateAll, so the first pass starts
     * from mDirtyFlags = 0x10000.
     */
    init {
        this.basic.tag = null
        setContainedBinding(this.contentImage)
        setContainedBinding(this.contentPrompt)
        setContainedBinding(this.contentSize)
        setContainedBinding(this.contentStyle)
        this.layout.tag = null
        this.layoutToolbar.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.reset.tag = null
        this.submit.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The included-binding handlers (image, prompt, size, style) set 0x40, 0x200, 0x2 or 0x4 on
     * BR._all. No test in executeBindings reads these bits, so their effect is to make
     * hasPendingBindings report true until the next pass clears the mask.
     */
    private fun onChangeContentImage(binding: LayoutAiImageUploadBinding?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            true
        } else false

    private fun onChangeContentPrompt(binding: AiImagePromptBinding?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            true
        } else false

    private fun onChangeContentSize(binding: AiImageSizeBinding?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            true
        } else false

    private fun onChangeContentStyle(binding: AiImageStyleBinding?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            true
        } else false

    /**
     * All view-model observable handlers share this shape. Any key other than BR._all returns
     * false and changes nothing. Otherwise the field's bit (1 shl local id, here 13 → 0x2000) is
     * ORed in under the lock and true is returned.
     */
    private fun onChangeVmAiImageType(source: ObservableValue2<AiImageType?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            true
        } else false

    /**
     * Bit 0x1 is in the reset mask 0x18501. The click-style value itself is read only when the
     * image is null.
     */
    private fun onChangeVmClickStyleItem(
        source: ObservableValue2<AiImageStyleItem?>?,
        key: Int
    ): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            true
        } else false

    private fun onChangeVmImage(source: ObservableValue2<Image?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            true
        } else false

    /**
     * Bit 0x100 is also part of the reset mask. The prompt is the last link of the reset chain.
     */
    private fun onChangeVmPromptText(source: ObservableValue2<String?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            true
        } else false

    private fun onChangeVmShowBasic(source: ObservableValue2<Boolean?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            true
        } else false

    private fun onChangeVmSimilarity(source: ObservableValue2<Int?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            true
        } else false

    private fun onChangeVmSimilarityVisible(
        source: ObservableValue2<Boolean?>?,
        key: Int
    ): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            true
        } else false

    private fun onChangeVmSize(source: ObservableValue2<RatioType?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            true
        } else false

    private fun onChangeVmSubmitTextId(source: ObservableValue2<Int?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            true
        } else false

    private fun onChangeVmTitleText(source: ObservableValue2<Int?>?, key: Int): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            true
        } else false

    private fun onChangeVmUploadAiImageButtons(
        source: ObservableValue2<List<AiImageButtonUpload?>?>?,
        key: Int
    ): Boolean =
        if (key == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            true
        } else false

    /**
     * Dispatches by local id. Ids 1, 2, 6 and 9 are the included bindings; the rest are view-model
     * observables registered in executeBindings under the same numbers. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            0 -> onChangeVmClickStyleItem(
                `object` as ObservableValue2<AiImageStyleItem?>?,
                fieldId
            )

            1 -> onChangeContentSize(`object` as AiImageSizeBinding?, fieldId)
            2 -> onChangeContentStyle(`object` as AiImageStyleBinding?, fieldId)
            3 -> onChangeVmSimilarityVisible(
                `object` as ObservableValue2<Boolean?>?,
                fieldId
            )

            4 -> onChangeVmSize(`object` as ObservableValue2<RatioType?>?, fieldId)
            5 -> onChangeVmUploadAiImageButtons(
                `object` as ObservableValue2<List<AiImageButtonUpload?>?>?,
                fieldId
            )

            6 -> onChangeContentImage(`object` as LayoutAiImageUploadBinding?, fieldId)
            7 -> onChangeVmShowBasic(`object` as ObservableValue2<Boolean?>?, fieldId)
            8 -> onChangeVmPromptText(`object` as ObservableValue2<String?>?, fieldId)
            9 -> onChangeContentPrompt(`object` as AiImagePromptBinding?, fieldId)
            10 -> onChangeVmImage(`object` as ObservableValue2<Image?>?, fieldId)
            11 -> onChangeVmTitleText(`object` as ObservableValue2<Int?>?, fieldId)
            12 -> onChangeVmSubmitTextId(`object` as ObservableValue2<Int?>?, fieldId)
            13 -> onChangeVmAiImageType(`object` as ObservableValue2<AiImageType?>?, fieldId)
            14 -> onChangeVmSimilarity(`object` as ObservableValue2<Int?>?, fieldId)
            else -> false
        }

    /**
     * The mask is copied and zeroed under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. Each value is recomputed when its own bit, 0x8000 or 0x10000 is
     * set. For example, a new view model (0x8000) matches every 0x18xxx test and rebinds
     * everything.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mVm
        var vmSimilarityVisibleValue: Boolean? = null
        var vmSize: RatioType? = null
        var vmUploadAiImageButtonsValue: List<AiImageButtonUpload?>? = null
        var vmShowBasicValue = false
        var notnull = false
        var vmImageCover: String? = null
        var rootBgContextGetStringVmTitleTextValue: String? = null
        var vmSubmitTextIdValue: Int? = null
        var vmAiImageTypeValueAiImageTypeNARRATIVE: AiImageType? = null
        var boolVmAiImageTypeValueAiImageTypeNARRATIVE = false
        var vmSimilarityValue: Int? = null
        // 0x1fdb9 is every view-model observable bit plus 0x8000 and 0x10000. It leaves out the
        // included-binding bits 0x2, 0x4, 0x40 and 0x200.
        if (dirtyFlags and 0x1fdb9L != 0L) {
            if (dirtyFlags and 0x18008L != 0L) {
                val vmSimilarityVisible = vm?.similarityVisible
                // Listener id 3 is moved onto the current model's observable, or onto none when vm
                // is null. This lets later emissions reach onChangeVmSimilarityVisible under the
                // same id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmSimilarityVisible)
                vmSimilarityVisibleValue = vmSimilarityVisible?.flow?.value as Boolean?
            }
            if (dirtyFlags and 0x18010L != 0L) {
                val vmRatioType = vm?.ratioType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmRatioType)
                vmSize = vmRatioType?.flow?.value as RatioType?
            }
            if (dirtyFlags and 0x18020L != 0L) {
                val vmUploadAiImageButtons = vm?.uploadAiImageButtons
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmUploadAiImageButtons)
                vmUploadAiImageButtonsValue =
                    vmUploadAiImageButtons?.flow?.value as List<AiImageButtonUpload?>?
            }
            if (dirtyFlags and 0x18080L != 0L) {
                val vmShowBasic = vm?.showBasic
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmShowBasic)
                // A null vm, observable or value falls back to false, which hides basic.
                vmShowBasicValue = (vmShowBasic?.flow?.value as Boolean?) ?: false
            }
            // The image is needed both for its cover path and as the first link of the reset
            // chain. It is therefore read under the wider reset mask rather than only 0x18400.
            if (dirtyFlags and 0x18501L != 0L) {
                val vmImage = vm?.image
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmImage)
                val vmImageValue = vmImage?.flow?.value as Image?
                notnull = vmImageValue != null
                // Marks the branch taken: 0x100000 when an image exists, 0x80000 when it is null.
                // Only 0x80000 makes the click-style observable get read below.
                if (dirtyFlags and 0x18501L != 0L) {
                    if (notnull) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
                // The path is kept only when the image, view-model or full-refresh bit is set. A
                // style-only or prompt-only change leaves it null, but setCover is skipped by the
                // same mask then.
                vmImageCover = if (dirtyFlags and 0x18400L != 0L && vmImageValue != null) {
                    vmImageValue.path
                } else {
                    null
                }
            }
            if (dirtyFlags and 0x18800L != 0L) {
                val vmTitleText = vm?.titleText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmTitleText)
                // A null title id falls back to 0, and the id is then resolved through the root
                // view's context.
                val textInt = (vmTitleText?.flow?.value as Int?) ?: 0
                rootBgContextGetStringVmTitleTextValue = root.context.getString(textInt)
            }
            if (dirtyFlags and 0x19000L != 0L) {
                val vmSubmitTextId = vm?.submitTextId
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmSubmitTextId)
                vmSubmitTextIdValue = vmSubmitTextId?.flow?.value as Int?
            }
            if (dirtyFlags and 0x1a000L != 0L) {
                val vmAiImageType = vm?.aiImageType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, vmAiImageType)
                // One read serves two uses: the raw type goes to contentImage, and the NARRATIVE
                // check decides contentSize's visibility. Identity comparison is enough for enum
                // constants.
                vmAiImageTypeValueAiImageTypeNARRATIVE = vmAiImageType?.flow?.value as AiImageType?
                boolVmAiImageTypeValueAiImageTypeNARRATIVE =
                    vmAiImageTypeValueAiImageTypeNARRATIVE === AiImageType.NARRATIVE
            }
            if (dirtyFlags and 0x1c000L != 0L) {
                val vmSimilarity = vm?.similarity
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, vmSimilarity)
                vmSimilarityValue = vmSimilarity?.flow?.value as Int?
            }
        }
        var vmClickStyleItemValueNotnull = false
        // This is reached only when the image is null. Example: image null and a style item
        // present give true here without reading the prompt.
        if (dirtyFlags and 0x80000L != 0L) {
            val vmClickStyleItem = vm?.clickStyleItem
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmClickStyleItem)
            vmClickStyleItemValueNotnull =
                (vmClickStyleItem?.flow?.value as AiImageStyleItem?) != null
        }
        // An existing image counts as true without consulting the style. If neither the image nor
        // the style exists, 0x20000 is set, which triggers the prompt read.
        if (dirtyFlags and 0x18501L != 0L) {
            if (notnull) {
                vmClickStyleItemValueNotnull = true
            }
            if (dirtyFlags and 0x18501L != 0L) {
                if (vmClickStyleItemValueNotnull) {
                    dirtyFlags = dirtyFlags or 0x40000L
                } else {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
            }
        } else {
            // Outside the reset mask, the flag is forced to false, and reset's visibility is not
            // touched in that pass.
            vmClickStyleItemValueNotnull = false
        }
        var vmClickStyleItemValueNotnullVmPromptTextValueNotnull = false
        // Example: image null, no style item and a non-null prompt give 0x80000, then 0x20000,
        // then true here, so resetEnabled is true. With all three null it stays false and reset is
        // hidden.
        if (dirtyFlags and 0x20000L != 0L) {
            val vmPromptText = vm?.promptText
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmPromptText)
            vmClickStyleItemValueNotnullVmPromptTextValueNotnull =
                (vmPromptText?.flow?.value as String?) != null
        }
        // Captured once, so the computation above and the visibility call below use the same test.
        val resetDirtyFlags = dirtyFlags and 0x18501L
        // Reset is shown when an image or a chosen style exists, otherwise when a prompt is set.
        val resetEnabled = if (resetDirtyFlags != 0L) {
            if (vmClickStyleItemValueNotnull) {
                true
            } else {
                vmClickStyleItemValueNotnullVmPromptTextValueNotnull
            }
        } else {
            false
        }
        if (dirtyFlags and 0x18080L != 0L) {
            ViewBindingAdapters.setVisible(
                basic,
                vmShowBasicValue
            )
        }
        if (dirtyFlags and 0x1a000L != 0L) {
            // contentSize's root is visible only for the NARRATIVE type; a null type hides it.
            contentImage.setAiImageType(vmAiImageTypeValueAiImageTypeNARRATIVE)
            ViewBindingAdapters.setVisible(contentSize.root, boolVmAiImageTypeValueAiImageTypeNARRATIVE)
        }
        if (dirtyFlags and 0x18400L != 0L) {
            contentImage.setCover(vmImageCover)
        }
        if (dirtyFlags and 0x18010L != 0L) {
            contentImage.setRatioType(vmSize)
        }
        if (dirtyFlags and 0x1c000L != 0L) {
            contentImage.setSimilarity(vmSimilarityValue)
        }
        if (dirtyFlags and 0x18008L != 0L) {
            contentImage.setSimilarityVisible(vmSimilarityVisibleValue)
        }
        if (dirtyFlags and 0x18020L != 0L) {
            contentImage.setUploadAiImageButtons(vmUploadAiImageButtonsValue)
        }
        // The prompt and size children read the view model themselves. They receive it only when
        // the model is replaced or on a full refresh.
        if (dirtyFlags and 0x18000L != 0L) {
            contentPrompt.setVm(vm)
            contentSize.setVm(vm)
        }
        if (dirtyFlags and 0x18800L != 0L) {
            kotlin.jvm.internal.G_2.n(layoutToolbar, rootBgContextGetStringVmTitleTextValue)
        }
        if (resetDirtyFlags != 0L) {
            ViewBindingAdapters.setVisible(
                reset,
                resetEnabled
            )
        }
        if (dirtyFlags and 0x19000L != 0L) {
            TextBindingAdapters.setText(submit, vmSubmitTextIdValue)
        }
        // Runs after the setters above, so each child binds the values handed to it in this pass.
        executeBindingsOn(contentImage)
        executeBindingsOn(contentStyle)
        executeBindingsOn(contentSize)
        executeBindingsOn(contentPrompt)
    }

    /**
     * Returns true if this binding or any child has pending work. The lock covers only this
     * binding's own mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (contentImage.hasPendingBindings()) {
            return true
        }
        if (contentStyle.hasPendingBindings()) {
            return true
        }
        if (contentSize.hasPendingBindings()) {
            return true
        }
        return contentPrompt.hasPendingBindings()
    }

    /**
     * Replaces the mask rather than ORing into it. 0x10000 matches every 0x18xxx test, and each
     * child is invalidated before the rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000L
        }
        contentImage.invalidateAll()
        contentStyle.invalidateAll()
        contentSize.invalidateAll()
        contentPrompt.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the same owner to each included binding, so all five bindings share it.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        contentImage.setLifecycleOwner(lifecycleOwner)
        contentStyle.setLifecycleOwner(lifecycleOwner)
        contentSize.setLifecycleOwner(lifecycleOwner)
        contentPrompt.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 107 is accepted, and it is routed to setVm. Any other id returns false to
     * signal that it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setVm(variable as AiImagePromptViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x8000, so on the next pass every observable is re-registered against the new model and
     * the children receive it. Listeners for id 107 are then notified and a rebind is scheduled.
     */
    override fun setVm(vm: AiImagePromptViewModel?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    companion object {
        /**
         * Fourteen slots. Slot 3, the LinearLayoutCompat, holds the four included layouts, which
         * land in slots 6–9 in the same order as the child-binding casts in the primary
         * constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(14)

        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                3,
                arrayOf(
                    "layout_ai_image_upload",
                    "layout_ai_image_style",
                    "layout_ai_image_size",
                    "layout_ai_image_prompt"
                ),
                intArrayOf(
                    6,
                    7,
                    8,
                    9
                ),
                intArrayOf(
                    R.layout.layout_ai_image_upload,
                    R.layout.layout_ai_image_style,
                    R.layout.layout_ai_image_size,
                    R.layout.layout_ai_image_prompt
                )
            )
            // Four view ids map to slots 10–13. These are the three ConstraintLayouts and the
            // ScrollView passed to the superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363609, 10)
            sViewsWithIds.put(2131362097, 11)
            sViewsWithIds.put(2131363307, 12)
            sViewsWithIds.put(2131361975, 13)
        }
    }
}
