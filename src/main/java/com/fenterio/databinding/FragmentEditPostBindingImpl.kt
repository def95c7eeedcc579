/*
 * Binds a post-editing layout to a ContentPostViewModel. The nine views are located once, at
 * construction. After that, each setVm call or watched change sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings later copies and clears those bits to choose which views
 * to refresh. Two observer slots are used: slot 0 for the included content binding and slot 1 for
 * the model's submitEnable LiveData. The included binding also receives invalidation, the
 * lifecycle owner and the model, and it is part of the pending-binding check.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.feature.post.ContentPostViewModel

class FragmentEditPostBindingImpl : FragmentEditPostBinding {

    // Dirty bits: 0x1 content, 0x2 vm.submitEnable, 0x4 vm, 0x8 invalidate all
    private var mDirtyFlags = -1L
    /**
     * The root view and the scroll container sit at binding indices 0 and 3 and have no superclass
     * field, so they are kept here.
     */
    private val mboundView0: ConstraintLayout
    private val mboundView3: ScrollView

    /**
     * mapBindings walks the view tree once and fills a 9-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    /**
     * The 2 is the number of observer slots, which matches the two cases handled in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 2,
        bindings[5] as ConstraintLayout?,
        bindings[4] as ContentPostBinding?,
        bindings[7] as AppCompatImageView?,
        bindings[8] as AppCompatImageView?,
        bindings[6] as AppCompatImageView?,
        bindings[1] as ToolbarLayout?,
        bindings[2] as AppCompatTextView?
    ) {
        // Makes this binding the container of the included content binding, so rebind requests
        // from that binding are routed through this one.
        setContainedBinding(content)
        layoutToolbar.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as ScrollView
        mboundView3.setTag(null)
        save.setTag(null)
        setRootTag(root)
        // Ends construction with every branch of executeBindings marked to run on the first pass.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed; each mask in executeBindings (0xe and 0xc)
            // includes 0x8, so every view is refreshed.
            mDirtyFlags = 0x8L
        }
        // The included binding is invalidated as well, because its views only update through
        // executeBindingsOn.
        content.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any local bit is set or the included binding still has work; the
     * lock covers only the local read.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (content.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 107 is accepted. Any other id returns false and changes nothing.
        if (107 == variableId) {
            setVm(variable as ContentPostViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the model, sets bit 0x4 and schedules a rebind; the views themselves change later, in
     * executeBindings.
     */
    override fun setVm(vm: ContentPostViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        content.setLifecycleOwner(lifecycleOwner)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the observer slot. Returning true makes the base class schedule a
        // rebind.
        return when (localFieldId) {
            0 -> onChangeContent(`object` as ContentPostBinding?, fieldId)
            1 -> onChangeVmSubmitEnable(`object` as LiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    private fun onChangeContent(content: ContentPostBinding?, fieldId: Int): Boolean {
        // Only fieldId 0 sets the bit; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmSubmitEnable(vmSubmitEnable: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive while views
        // update set fresh bits for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        // 0xe covers submitEnable, vm and invalidate-all. For example, dirty 0x1 (content only)
        // gives 0, so only the final executeBindingsOn does work.
        val vmChanged = 0xeL and dirtyFlags
        var vmTitle: String? = null
        val vmSubmitEnableGet: Boolean
        if (vmChanged != 0L) {
            // For dirty 0x2 the title stays null, but it is not applied, because the title branch
            // below needs 0xc too.
            vmTitle = if ((dirtyFlags and 0xcL) != 0L && vm != null) vm.title else null
            val vmSubmitEnable = vm?.submitEnable
            // Re-points slot 1 at the current model's submitEnable, or clears it when vm is null,
            // so later emissions arrive as localFieldId 1.
            updateLiveDataRegistration(1, vmSubmitEnable)
            // A null model or null value unboxes to false, which disables save.
            vmSubmitEnableGet = ViewDataBinding.safeUnbox(vmSubmitEnable?.value)
        } else {
            vmSubmitEnableGet = false
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            content.setVm(vm)
            kotlin.jvm.internal.G_2.n(layoutToolbar, vmTitle)
        }
        if (vmChanged != 0L) {
            save.isEnabled = vmSubmitEnableGet
        }
        // Runs the included binding's pending updates last, after its model was set above.
        ViewDataBinding.executeBindingsOn(content)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(9)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Index 3 hosts the content_post include, whose binding goes to index 4; view ids map
            // to indices 5 to 8.
            sIncludes.setIncludes(
                3,
                arrayOf("content_post"),
                intArrayOf(4),
                intArrayOf(2131558560)
            )
            sViewsWithIds.put(2131361870, 5)
            sViewsWithIds.put(2131362675, 6)
            sViewsWithIds.put(2131362668, 7)
            sViewsWithIds.put(2131362672, 8)
        }
    }
}
