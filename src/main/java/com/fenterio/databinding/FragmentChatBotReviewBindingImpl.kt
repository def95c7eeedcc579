/*
 * Binds the chat bot review fragment's layout to a ChatBotReviewViewModel through three
 * StateFlows. The review amount decides whether the sort view is shown, the sort name resource
 * supplies its text, and the amount text forms the toolbar title. Each flow is observed as local
 * field 0, 1 or 2, and an emission reaches onFieldChange, which sets that flow's dirty bit (0x1,
 * 0x2 or 0x4). setVm sets 0x8 and invalidateAll sets 0x10. executeBindings recomputes and applies
 * only the outputs whose mask shares a bit with the flags it consumed.
 */
package com.fenterio.databinding

import adapter.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import chatbotreview.ChatBotReviewViewModel
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.MessageTypingView
import com.fenterio.common.component.widget.ToolbarLayout
import kotlin.jvm.internal.G_2
import kotlinx.coroutines.flow.StateFlow
import util.ViewBindingAdapters

class FragmentChatBotReviewBindingImpl : FragmentChatBotReviewBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            // Maps view ids to slots 3 to 7 of the bindings array; slot 0 is the root, and slots 1
            // and 2 (layoutToolbar and sort) are located by the tags the constructor then clears.
            sViewsWithIds = SparseIntArray().apply {
                put(2131362890, 3)
                put(2131363808, 4)
                put(2131363222, 5)
                put(2131363832, 6)
                put(2131362066, 7)
            }
        }
    }

    private var mDirtyFlags = -0x1L
    private val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds)
    )

    /**
     * The 3 passed to the superclass is the number of observed local fields, one for each
     * StateFlow registered in executeBindings.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 3, bindings[7] as View?, bindings[1] as ToolbarLayout?,
        bindings[3]?.let { ViewBindingHelper.toBinding(it as View) },
        bindings[5] as CommonRecyclerView?, bindings[2] as AppCompatTextView?,
        bindings[4] as AppCompatTextView?, bindings[6] as MessageTypingView?
    ) {
        layoutToolbar.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        sort.setTag(null)
        setRootTag(view)
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // There is no included binding here, so the local flags alone decide.
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is part of all three masks in executeBindings, so a full invalidation
            // re-registers every flow and reapplies every output.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // These local field ids match the indices given to updateStateFlowRegistration; any
            // other id is ignored.
            0 -> onChangeVmReviewAmount(`object` as StateFlow<Int>?, fieldId)
            1 -> onChangeVmSortNameRes(`object` as StateFlow<Int>?, fieldId)
            2 -> onChangeVmReviewAmountText(`object` as StateFlow<String>?, fieldId)
            else -> false
        }

    }

    private fun onChangeVmReviewAmount(vmReviewAmount: StateFlow<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Bit 0x1 reaches only the sort visibility, through mask 0x19.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmSortNameRes(vmSortNameRes: StateFlow<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Bit 0x2 reaches only the sort text, through mask 0x1a.
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmReviewAmountText(
        vmReviewAmountText: StateFlow<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Bit 0x4 reaches only the toolbar title, through mask 0x1c.
                    mDirtyFlags = mDirtyFlags or 0x4L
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
            setVm(variable as ChatBotReviewViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: ChatBotReviewViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // 0x8 is part of all three masks, so a new vm refreshes every flow registration and
            // every output.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var showSort = false
        var title: String? = null
        var sortName: String? = null
        var mDirtyFlags = 0L
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val vm = this.mVm
        // 0x1f covers all five bits, and each mask below adds one flow bit to 0x8 and 0x10. For
        // example, flags of 0x2 match 0x1a but not 0x19 or 0x1c, so only the sort text changes.
        val needVmListCount = mDirtyFlags and 0x1fL
        if (needVmListCount != 0L) {
            val vmReviewAmount: StateFlow<Int>?
            if (needVmListCount and 0x19L != 0L) {
                vmReviewAmount = vm?.reviewAmount
                // Registering the current flow, or null when vm is null, moves the listener to
                // whatever flow vm now holds; emissions then arrive as local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmReviewAmount)
                // safeUnbox turns a null vm or value into 0. So an amount of 2 shows the sort
                // view, while 0 or 1 leave it hidden.
                if (safeUnbox(vmReviewAmount?.value) > 1) {
                    showSort = true
                }

            }
            val vmSortNameRes: StateFlow<Int>?
            if (needVmListCount and 0x1aL != 0L) {
                vmSortNameRes = vm?.sortNameRes
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSortNameRes)
                // A resource id of 0, which is also what null unboxes to, gives a null sort name
                // instead of a resource lookup.
                sortName = safeUnbox(vmSortNameRes?.value).let { if (it != 0) root.context.getString(it) else null }
            }
            val vmReviewAmountText: StateFlow<String>?
            if (needVmListCount and 0x1cL != 0L) {
                vmReviewAmountText = vm?.reviewAmountText
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmReviewAmountText)
                if (vmReviewAmountText != null) {
                    title = vmReviewAmountText.value
                }
                // The title is a fixed string resource, a space, then the flow's text; a value of
                // "12" gives that resource's text followed by " 12".
                title = root.context.getString(2131952274) + " " + title
            }
        }
        // Each output is applied only when its own mask matched, so views whose inputs did not
        // change are not touched.
        if (needVmListCount and 0x1cL != 0L) {
            G_2.n(layoutToolbar, title)
        }
        if (needVmListCount and 0x1aL != 0L) {
            TextBindingAdapter.setText(sort, sortName)
        }
        if (needVmListCount and 0x19L != 0L) {
            ViewBindingAdapters.setVisible(sort, showSort)
        }
    }
}
