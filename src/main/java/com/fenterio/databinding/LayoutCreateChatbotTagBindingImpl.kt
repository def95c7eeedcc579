/*
 * Keeps a tag-entry section in sync with a view model by showing a title, a label built from the
 * assets type and the tag count, and a tag input field. Changes to three observed view-model
 * values, a new view model, or a full invalidation each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The input settings and the title are applied only on a full
 * invalidation, which is bit 16.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import binding.TextBindingAdapter
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable
import com.fenterio.common.model.CensorshipEditTextTheme
import viewmodel.CreateChatbotAssetsBaseViewModel
import assets.ChatBotAssetsType
import exceptions.IllegalEnumException
import observable.ObservableValue2

class LayoutCreateChatbotTagBindingImpl : LayoutCreateChatbotTagBinding {
    /**
     * Pending-update bits are 1 for the tag count, 2 for the input text, 4 for the assets type, 8
     * for the view model and 16 for a full refresh. The initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 16.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout

    /**
     * Maps the root into 7 slots. Slots 4 to 6 are located through the view ids in sViewsWithIds,
     * and the rest through the binding tags in the layout.
     */
    constructor(component:DataBindingComponent?, root:View):this (component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds))

    /**
     * The 3 passed up is the count of observed local fields, matching ids 0 to 2 in onFieldChange.
     * The tags are then cleared to remove the binding markers from the views.
     */
    private constructor(component:DataBindingComponent?, root:View, bindings: Array<Any?>):super (component, root, 3, bindings[2] as AppCompatTextView?, bindings[5] as CommonRecyclerView?, bindings[6] as CommonRecyclerView?, bindings[4] as CommonRecyclerView?, bindings[3] as CensorshipEditTextWithDrawable?, bindings[1] as AppCompatTextView?){
        label.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        tagContainer.tag = null
        title.tag = null
        setRootTag(root)
        // Ensures the first executeBindings pass applies the static input setup and reads every
        // view-model value.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Ids match the registration slots used in executeBindings: 0 is the tag count, 1 the
        // input text and 2 the assets type. Any other id returns false.
        return when (localFieldId) {
            0 -> onChangeVmTagsSize(`object` as ObservableValue2<Int>?, fieldId)
            1 -> onChangeVmInputText(`object` as ObservableValue2<String>?, fieldId)
            2 -> onChangeVmChatBotAssetsType(`object` as ObservableValue2<ChatBotAssetsType>?, fieldId)
            else -> false
        }
    }

    private fun onChangeVmTagsSize(
        VmTagsSize: ObservableValue2<Int>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 marks the value dirty and returns true; any other id returns false and
        // sets no bit. The two handlers below follow the same rule with bits 4 and 2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmChatBotAssetsType(
        VmChatBotAssetsType: ObservableValue2<ChatBotAssetsType>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmInputText(
        VmInputText: ObservableValue2<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    public override fun setVm(Vm: CreateChatbotAssetsBaseViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Bit 8 is part of both read masks, 29 and 26, so a new view model rereads all three
            // values and re-registers their observers.
            mDirtyFlags = mDirtyFlags or 8L
        }
        // 107 is the only variable id that setVariable accepts.
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    override fun executeBindings() {
        var vmTagsSizeValue:Int? = 0
        var vmChatBotAssetsTypeValue:ChatBotAssetsType? = null
        var text:Int? = 0
        var stringResources:String? = null
        var stringVmInputText:String? = null
        var dirtyFlags: Long = 0

        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm:CreateChatbotAssetsBaseViewModel? = this.mVm
        if (dirtyFlags and 31L != 0L) {

            // 29 = 16+8+4+1. The tag count and the assets type are read together because the label
            // text needs both.
            if (dirtyFlags and 29L != 0L) {
                val vmTagsSize = vm?.tagsSize
                val vmChatBotAssetsType = vm?.chatBotAssetsType
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTagsSize)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmChatBotAssetsType)
                if (vmTagsSize != null) {
                    vmTagsSizeValue = vmTagsSize.flow.value as Int?
                } else {
                    vmTagsSizeValue = null
                }
                if (vmChatBotAssetsType != null) {
                    vmChatBotAssetsTypeValue = vmChatBotAssetsType.flow.value as ChatBotAssetsType?
                }
                // safeUnbox turns a null count into 0, so the label shows 0 when there is no view
                // model or no value.
                text = safeUnbox(vmTagsSizeValue)
            }
            // 26 = 16+8+2, which covers the input text only.
            if (dirtyFlags and 26L != 0L) {
                val vmInputText = vm?.inputText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmInputText)
                if (vmInputText != null) {
                    stringVmInputText = vmInputText.flow.value as String?
                }
            }
        }
        if ((dirtyFlags and 16L) != 0L) {
            // Quantity 0 is used and this runs only on a full refresh, so the title does not
            // follow the tag count.
            stringResources = this.root.context.resources?.getQuantityString(2131820569, 0)
        }
        // A null assets type leaves the label as it was. For example, ordinal 1 picks the second
        // string, and if that string contains %@ and tagsSize is 3, the label shows the string
        // with %@ replaced by "3". An ordinal above 2 throws.
        if ((dirtyFlags and 29L) != 0L && vmChatBotAssetsTypeValue != null) {
            val string:String
            when (vmChatBotAssetsTypeValue.ordinal) {
                0 -> {
                    string = this.label.resources.getString(2131952113)
                }
                1 -> {
                    string = this.label.resources.getString(2131952151)
                }
                2 -> {
                    string = this.label.resources.getString(2131952194)
                }
                else -> throw IllegalEnumException()
            }
            // The label is only updated when the text has a count placeholder
            if (string.contains("%@")) {
                this.label.text = string.replace("%@", text.toString())
            }
        }
        // The tag input's drawable, hint, IME options, input type, 20-character limit with the
        // counter hidden, and theme are set only on a full refresh. The same padding dimension is
        // applied to all four sides of the inner edit text.
        if ((dirtyFlags and 16L) != 0L) {
            this.tagContainer.setDrawableStart(2131231617)
            this.tagContainer.setDrawableTint(2131100060)
            this.tagContainer.setHint(this.root.context.getString(2131952165))
            this.tagContainer.setImeOptions(3)
            this.tagContainer.setInputType(81)
            this.tagContainer.setLengthLimit(true)
            this.tagContainer.setMaxLength(20)
            val textResources:Int = this.tagContainer.resources.getDimension(2131166037).toInt()
            this.tagContainer.editText.setPadding(textResources, textResources, textResources, textResources)
            this.tagContainer.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT)
            this.tagContainer.setVisibleMaxLength(false)
            TextBindingAdapter.setText(this.title, stringResources)
        }
        // The input text is pushed whenever it or the view model changes, and a null value is
        // passed through unchanged.
        if (dirtyFlags and 26L != 0L) {
            this.tagContainer.setText(stringVmInputText)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any id other than 107 returns false and leaves the view model untouched.
        if (107 != variableId) {
            return false
        } else {
            this.setVm(variable as CreateChatbotAssetsBaseViewModel?)
            return true
        }

    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray

        init {
            // Slots 4 to 6, the three list views, are found by view id rather than by binding tag.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363230, 4)
            sViewsWithIds.put(2131363228, 5)
            sViewsWithIds.put(2131363229, 6)
        }
    }
}
