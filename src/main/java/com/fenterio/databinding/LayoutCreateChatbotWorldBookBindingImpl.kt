/*
 * Binds a world-book section to a detail view model and drives two included edit-container
 * bindings, one for a short title and one for a long direct input. The title's text and error
 * flag, the direct input's text and error flag, and the two child bindings all report through
 * onFieldChange, which sets bits in mDirtyFlags. setVm and invalidateAll set their own bits.
 * executeBindings takes and clears the bits, reads only the affected values, pushes text, length
 * and error state into the children, then runs the children's bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are also passed on to both children.
 */
package com.fenterio.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import binding.TextBindingAdapter
import com.fenterio.common.model.CensorshipEditTextTheme
import com.google.android.material.card.MaterialCardView
import viewmodel.CreateChatbotAssetsDetailViewModel
import observable.ObservableValue2

class LayoutCreateChatbotWorldBookBindingImpl : LayoutCreateChatbotWorldBookBinding {
    /**
     * Bits are 1 title error, 2 title child, 4 title text, 8 direct-input error, 16 direct-input
     * text, 32 direct-input child, 64 view model and 128 full refresh. Bits 256 and 512 are added
     * inside executeBindings by the theme check.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout

    /**
     * 14 slots in total: slots 8 to 13 are found by view id, and slots 6 and 7 hold the included
     * layouts declared in sIncludes.
     */
    constructor(component:DataBindingComponent?, root:View):this (component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds))

    /**
     * The 6 passed up is the count of observed local fields, matching ids 0 to 5 in onFieldChange.
     */
    private constructor(component:DataBindingComponent?, root:View, bindings: Array<Any?>):super (component, root, 6, bindings[11] as AppCompatTextView?, bindings[12] as AppCompatTextView?, bindings[13] as AppCompatTextView?, bindings[1] as MaterialCardView?, bindings[10] as AppCompatImageView?, bindings[3] as AppCompatTextView?, bindings[4] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[8] as AppCompatTextView?, bindings[9] as AppCompatImageView?, bindings[7] as LayoutCensorshipLargeEditContainerBinding?, bindings[6] as LayoutCensorshipEditContainerBinding?){
        info.tag = null
        infoDescription1.tag = null
        infoDescription2.tag = null
        infoDescription3.tag = null
        infoTitle.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        // Marks both children as contained in this binding, so a rebind requested by either child
        // goes through this binding.
        setContainedBinding(worldBookDirectTitleInput)
        setContainedBinding(worldBookTitleInput)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either child does. The children
     * are checked outside the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.worldBookTitleInput.hasPendingBindings()) {
            return true
        }
        if (this.worldBookDirectTitleInput.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only bit 128, then invalidates both children so their own state is rebuilt before the
     * shared rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        worldBookTitleInput.invalidateAll()
        worldBookDirectTitleInput.invalidateAll()

        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Ids 1 and 5 are the included bindings. Ids 0, 2, 3 and 4 are the view-model values
        // registered in executeBindings under the same numbers.
        return when (localFieldId) {
            0 -> onChangeVmWorldBooksTitleHasError(`object` as ObservableValue2<Boolean>?, fieldId)
            1 -> onChangeWorldBookTitleInput(`object` as LayoutCensorshipEditContainerBinding?, fieldId)
            2 -> onChangeVmWorldBooksTitle(`object` as ObservableValue2<String>?, fieldId)
            3 -> onChangeVmWorldBooksDirectInputHasError(`object` as ObservableValue2<Boolean>?, fieldId)
            4 -> onChangeVmWorldBooksDirectInput(`object` as ObservableValue2<String>?, fieldId)
            5 -> onChangeWorldBookDirectTitleInput(`object` as LayoutCensorshipLargeEditContainerBinding?, fieldId)
            else -> false
        }
    }

    private fun onChangeVmWorldBooksTitleHasError(
        VmWorldBooksTitleHasError: ObservableValue2<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeWorldBookTitleInput(
        WorldBookTitleInput: LayoutCensorshipEditContainerBinding?,
        fieldId: Int
    ): Boolean {
        // Setting bit 2, like bit 32 for the other child, makes hasPendingBindings true and leads
        // to a pass that always ends by running both children's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmWorldBooksTitle(
        VmWorldBooksTitle: ObservableValue2<String>?,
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

    private fun onChangeVmWorldBooksDirectInputHasError(
        VmWorldBooksDirectInputHasError: ObservableValue2<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmWorldBooksDirectInput(
        VmWorldBooksDirectInput: ObservableValue2<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    private fun onChangeWorldBookDirectTitleInput(
        WorldBookDirectTitleInput: LayoutCensorshipLargeEditContainerBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    public override fun setVm(Vm: CreateChatbotAssetsDetailViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // Bit 64 is in every read mask (193, 196, 200 and 208), so a new view model rereads
            // and re-registers all four values.
            mDirtyFlags = mDirtyFlags or 64L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    override fun executeBindings() {
        var vmWorldBooksTitleHasErrorValue:Boolean? = null
        var vmWorldBooksTitleValue:String? = null
        var vmWorldBooksDirectInputValueLength:Int = 0
        var vmWorldBooksDirectInputHasErrorValue:Boolean? = null
        var dirtyFlags: Long = 0
        var vmWorldBooksDirectInputValue:String? = null

        // Copies and clears the flags atomically, so a change arriving during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm:CreateChatbotAssetsDetailViewModel? = this.mVm
        // The theme check runs only on a full refresh.
        if (dirtyFlags and 128L != 0L) {
            val context:Context = this.root.context
            // Night-mode mask of uiMode; 16 means the light theme is active
            dirtyFlags = if ((context.resources.configuration.uiMode and 48) == 16) dirtyFlags or 512L else dirtyFlags or 256L
        }
        var vmWorldBooksTitleValueLength:Int = 0
        // 221 = 128+64+16+8+4+1, the union of the four read masks below.
        if (dirtyFlags and 221L != 0L) {
            // 193 = 128+64+1, which covers the title error flag only.
            if (dirtyFlags and 193L != 0L) {
                val vmWorldBooksTitleHasError = vm?.worldBooksTitleHasError
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmWorldBooksTitleHasError)
                if (vmWorldBooksTitleHasError != null) {
                    vmWorldBooksTitleHasErrorValue = vmWorldBooksTitleHasError.flow.value as Boolean?
                }
            }
            // 196 = 128+64+4. A null title gives a length of 0, and "abc" gives 3.
            if (dirtyFlags and 196L != 0L) {
                val vmWorldBooksTitle = vm?.worldBooksTitle
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmWorldBooksTitle)
                if (vmWorldBooksTitle != null) {
                    vmWorldBooksTitleValue = vmWorldBooksTitle.flow.value as String?
                }
                if (vmWorldBooksTitleValue != null) {
                    vmWorldBooksTitleValueLength = vmWorldBooksTitleValue.length
                } else {
                    vmWorldBooksTitleValueLength = 0
                }
            }
            // 200 = 128+64+8, which covers the direct-input error flag only.
            if (dirtyFlags and 200L != 0L) {
                val vmWorldBooksDirectInputHasError = vm?.worldBooksDirectInputHasError
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmWorldBooksDirectInputHasError)
                if (vmWorldBooksDirectInputHasError != null) {
                    vmWorldBooksDirectInputHasErrorValue = vmWorldBooksDirectInputHasError.flow.value as Boolean?
                }
            }
            // 208 = 128+64+16. The direct input's length is derived the same way as the title's,
            // with null giving 0.
            if (dirtyFlags and 208L != 0L) {
                val vmWorldBooksDirectInput = vm?.worldBooksDirectInput
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmWorldBooksDirectInput)
                if (vmWorldBooksDirectInput != null) {
                    vmWorldBooksDirectInputValue = vmWorldBooksDirectInput.flow.value as String?
                }
                if (vmWorldBooksDirectInputValue != null) {
                    vmWorldBooksDirectInputValueLength = vmWorldBooksDirectInputValue.length
                } else {
                    vmWorldBooksDirectInputValueLength = 0
                }
            }
        }
        // Static setup runs on a full refresh only. The card stroke width is 0 in the light theme
        // and otherwise the result of G_2.f(1).
        if (dirtyFlags and 128L != 0L) {
            val i:Int
            val context:Context = this.root.context
            if ((context.resources.configuration.uiMode and 48) == 16) {
                i = 0
            } else {
                i = kotlin.jvm.internal.G_2.f(1)
            }
            this.info.strokeWidth = i
            TextBindingAdapter.setText(this.infoDescription1, this.root.context.getString(2131952181))
            TextBindingAdapter.setText(this.infoDescription2, this.root.context.getString(2131952182))
            TextBindingAdapter.setText(this.infoDescription3, this.root.context.getString(2131952183))
            // The info title is prefixed with a pin emoji and two spaces.
            TextBindingAdapter.setText(this.infoTitle, StringBuilder().append("📌  ").append(this.root.context.getString(2131952100)).toString())
            // The direct input allows 10000 characters with a max height of 240, while the title
            // below allows 25. Both use the same padding dimension and theme.
            this.worldBookDirectTitleInput.setMaxHeight(240)
            this.worldBookDirectTitleInput.setHintText(this.root.context.getString(2131952180))
            this.worldBookDirectTitleInput.setIsLengthLimit(true)
            this.worldBookDirectTitleInput.setLabelText(this.root.context.getString(2131952179))
            this.worldBookDirectTitleInput.setMaxLength(10000)
            this.worldBookDirectTitleInput.setPaddingValue(this.root.resources.getDimension(2131166037))
            this.worldBookDirectTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT)
            this.worldBookTitleInput.setHintText(this.root.context.getString(2131952187))
            this.worldBookTitleInput.setIsLengthLimit(true)
            this.worldBookTitleInput.setLabelText(this.root.context.getString(2131952186))
            this.worldBookTitleInput.setMaxLength(25)
            this.worldBookTitleInput.setPaddingValue(this.root.resources.getDimension(2131166037))
            this.worldBookTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT)
        }
        // Each child setter runs only when its own value or the view model changed, or on a full
        // refresh. Null values are passed through.
        if (dirtyFlags and 200L != 0L) {
            this.worldBookDirectTitleInput.setHasError(vmWorldBooksDirectInputHasErrorValue)
        }
        if (dirtyFlags and 208L != 0L) {
            this.worldBookDirectTitleInput.setInputText(vmWorldBooksDirectInputValue)
            this.worldBookDirectTitleInput.setTextCount(vmWorldBooksDirectInputValueLength)
        }
        if (dirtyFlags and 193L != 0L) {
            this.worldBookTitleInput.setHasError(vmWorldBooksTitleHasErrorValue)
        }
        if (dirtyFlags and 196L != 0L) {
            this.worldBookTitleInput.setInputText(vmWorldBooksTitleValue)
            this.worldBookTitleInput.setTextCount(vmWorldBooksTitleValueLength)
        }
        // Runs the children only after the values are pushed into them, so the new text, count and
        // error state appear in this same pass.
        ViewDataBinding.executeBindingsOn(this.worldBookTitleInput)
        ViewDataBinding.executeBindingsOn(this.worldBookDirectTitleInput)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 107 is accepted, the same id that setVm reports through notifyPropertyChanged.
        if (107 != variableId) {
            return false
        } else {
            this.setVm(variable as CreateChatbotAssetsDetailViewModel?)
            return true
        }

    }

    /**
     * Forwarded to both children so their observers follow the same lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner:LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.worldBookTitleInput.setLifecycleOwner(lifecycleOwner)
        this.worldBookDirectTitleInput.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Root slot 0 includes the two edit-container layouts at slots 6 and 7, matching the
            // constructor's casts.
            sIncludes = ViewDataBinding.IncludedLayouts(14)
            sIncludes.setIncludes(0, arrayOf<String>("layout_censorship_edit_container", "layout_censorship_large_edit_container"), intArrayOf(6, 7), intArrayOf(2131558816, 2131558818))
            // Slots 8 to 13 are found by view id. Slots 11 to 13 become the first three
            // constructor arguments.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362754, 8)
            sViewsWithIds.put(2131363584, 9)
            sViewsWithIds.put(2131362696, 10)
            sViewsWithIds.put(2131362008, 11)
            sViewsWithIds.put(2131362009, 12)
            sViewsWithIds.put(2131362010, 13)
        }
    }

}
