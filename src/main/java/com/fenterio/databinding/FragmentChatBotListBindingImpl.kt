/*
 * Binds the chat bot list fragment's layout to a ChatBotListViewModel. Its only computed output is
 * the included toolbar's title, which it picks from a query parameter of the view model's URI
 * according to the locale. Pending work is kept as bits in mDirtyFlags: 0x1 for a toolbar change,
 * 0x2 for a newly set vm and 0x4 for a full invalidation. setVm and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears them in one step. The included
 * toolbar is a contained binding, so invalidation, lifecycle owner, pending checks and execution
 * all pass through to it.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import chatbotlist.ChatBotListViewModel
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.model.ToolbarType
import java.util.regex.Pattern
import util.FragmentBase

class FragmentChatBotListBindingImpl: FragmentChatBotListBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes =
                ViewDataBinding.IncludedLayouts(4).also {
                    // The root at index 0 has one include: the toolbar_chat_bot layout goes into
                    // slot 2 of the bindings array, which the constructor casts to
                    // ToolbarChatBotBinding.
                    it.setIncludes(0, arrayOf("toolbar_chat_bot"), intArrayOf(2), intArrayOf(2131559042))
                }
            // Maps view ids to their slots in the bindings array: slot 1 is passed through
            // ViewBindingHelper.toBinding and slot 3 becomes the CommonRecyclerView.
            sViewsWithIds = SparseIntArray().apply {
                put(2131362890, 1)
                put(2131363222, 3)
            }
        }
    }

    /**
     * Starts with every bit set, so the first executeBindings treats every input as changed.
     */
    private var mDirtyFlags = -0x1L
    private val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to the superclass is the number of observed local fields; local field 0 is the
     * included toolbar, which onFieldChange handles.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 1
        , bindings[1]?.let { ViewBindingHelper.toBinding(it as View) }, bindings[3] as CommonRecyclerView?, bindings[2] as ToolbarChatBotBinding?
    )  {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        // Links the toolbar as a child binding, matching how invalidateAll, setLifecycleOwner and
        // hasPendingBindings also forward to it.
        setContainedBinding(this.toolbar)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Local bits are checked under the lock first; only when none are set is the included
            // toolbar asked.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (toolbar.hasPendingBindings()) true else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, so 0x4 alone makes executeBindings recompute the
            // title and reapply the fixed toolbar settings.
            mDirtyFlags = 0x4L
        }
        toolbar.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeToolbar(`object` as ToolbarChatBotBinding?, fieldId)
        }
        return false
    }

    private fun onChangeToolbar(toolbarBinding: ToolbarChatBotBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Only property id 0 marks the toolbar dirty; any other property id returns
                    // false and triggers no rebind.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    // 107 is the binding id of the "vm" variable
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (107 == variableId) {
            setVm(variable as ChatBotListViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: ChatBotListViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute the title from the new vm.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var title: String? = null
        var mDirtyFlags = 0L
        synchronized(this) {
            // Copying and clearing the flags under one lock means a change that arrives during
            // binding sets a fresh bit for the next pass instead of being wiped out.
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val vm = this.mVm
        // This is nonzero when vm was set (0x2) or everything was invalidated (0x4); a
        // toolbar-only change (0x1) leaves the title alone.
        val needVmTitle = mDirtyFlags and 0x6L
        if (needVmTitle != 0L) {
            if (vm != null) {
                // Any language code other than "ko" reads title_en instead of title_ko.
                val isKorean = FragmentBase.localeOf(vm.locale()).language == "ko"
                val uri = vm.uri

                // Strips a leading and a trailing double quote from the title
                if (isKorean) {
                    var queryParameter = uri.getQueryParameter("title_ko")
                    if (queryParameter != null) {
                        // Only one quote at each end is removed: ""Hi"" becomes "Hi", and "a"b"
                        // becomes a"b.
                        val p = Pattern.compile("^\"|\"$")
                        val m = p.matcher(queryParameter)
                        queryParameter = m.replaceAll("")
                        title = queryParameter
                    }
                } else {
                    var queryParameter = uri.getQueryParameter("title_en")
                    if (queryParameter != null) {
                        val p = Pattern.compile("^\"|\"$")
                        val m = p.matcher(queryParameter)
                        queryParameter = m.replaceAll("")
                        title = queryParameter
                    }
                }
            }
        }
        if (mDirtyFlags and 0x4L != 0L) {
            // These fixed toolbar settings are applied only on a full invalidation, not on each vm
            // change.
            toolbar.setIsMoreVisible(false)
            toolbar.setToolbarType(ToolbarType.APPLY)
        }
        if (needVmTitle != 0L) {
            // When vm is null or the parameter is absent, title stays null and null is still
            // passed to the toolbar.
            toolbar.setTitle(title)
        }
        // Runs after the toolbar's properties are set here, so the included binding applies them
        // in the same pass.
        executeBindingsOn(toolbar)
    }
}
