/*
 * Binds the chatbot reply fragment's layout to a ChatbotReplyViewModel. Its reviewAmountText
 * StateFlow becomes the toolbar title, placed after a fixed string resource. The flow is observed
 * as local field 0, so an emission sets dirty bit 0x1 through onFieldChange; setVm sets 0x2 and
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings reads and clears the bits
 * together. Because all three bits fall in one mask, any of them rebuilds and applies the whole
 * title.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import chatbotreply.ChatbotReplyViewModel
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.MessageTypingView
import com.fenterio.common.component.widget.ToolbarLayout
import kotlin.jvm.internal.G_2
import kotlinx.coroutines.flow.StateFlow

class FragmentChatbotReplyBindingImpl : FragmentChatbotReplyBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            // Maps view ids to slots 2 to 6 of the bindings array; slot 1, the layoutToolbar, is
            // located by the tag the constructor clears.
            sViewsWithIds = SparseIntArray().apply {
                put(2131362890, 2)
                put(2131363808, 3)
                put(2131363222, 4)
                put(2131363832, 5)
                put(2131362066, 6)
            }
        }
    }

    private var mDirtyFlags = -0x1L
    private val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to the superclass is the single observed local field, the reviewAmountText flow
     * registered at index 0.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 1, bindings[6] as View?, bindings[1] as ToolbarLayout?,
        bindings[2]?.let { ViewBindingHelper.toBinding(it as View) },
        bindings[4] as CommonRecyclerView?, bindings[3] as AppCompatTextView?, bindings[5] as MessageTypingView?
    ) {
        layoutToolbar.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        setRootTag(view)
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the invalidation bit; 0x4 lies within the 0x7 mask, so the
            // title is rebuilt on the next pass.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Field id 0 is the reviewAmountText flow, whatever the handler is named; any other id
            // is ignored.
            0 -> return onChangeVmReviewAmount(`object` as StateFlow<String>?, fieldId)
        }
        return false
    }

    private fun onChangeVmReviewAmount(
        vmReviewAmountText: StateFlow<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Bit 0x1 only requests that the title be rebuilt from the flow's current
                    // value.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    // 107 is the binding id of the "vm" variable
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (107 == variableId) {
            setVm(variable as ChatbotReplyViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: ChatbotReplyViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // Bit 0x2 makes the next pass re-register the flow against the new vm.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var title: String? = null
        var mDirtyFlags = 0L
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            // Taking and clearing the flags in one locked step keeps a change that arrives
            // concurrently for the next pass.
            this.mDirtyFlags = 0L
        }
        val vm = this.mVm
        val needVmListCount = mDirtyFlags and 0x7L
        if (needVmListCount != 0L) {
            // A null vm yields a null flow here, and registering null drops the previous flow's
            // listener.
            val reviewAmountText: StateFlow<String>? = vm?.reviewAmountText
            needVmListCount.let {
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, reviewAmountText)
                if (reviewAmountText != null) {
                    title = reviewAmountText.value
                }
                // For a value of "3", the title is the resource text, a space, then 3.
                title = root.context.getString(2131952257) + " " + title
            }
        }
        if (needVmListCount != 0L) {
            G_2.n(layoutToolbar, title)
        }
    }


}
