/*
 * Binds a follow-screen layout to a FollowViewModel, where the only watched value is the model's
 * user StateFlow in observer slot 0. Setting the model, a user emission or invalidateAll sets a
 * bit and requests a rebind. executeBindings then clears the bits, re-registers slot 0 on the
 * current flow and passes the user's writername to the view at index 1. The other views are only
 * located once and exposed through the superclass fields.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.fenterio.common.component.widget.CommonRecyclerView
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.core.model.common.User
import com.fenterio.feature.follow.FollowViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.MutableStateFlow

class FragmentFollowBindingImpl : FragmentFollowBinding {

    // Dirty bits: 0x1 vm.user, 0x2 vm, 0x4 invalidate all
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView1: ToolbarLayout

    /**
     * mapBindings fills 8 slots with no include table; ids map to indices 2 to 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * There is one observer slot. The view at index 2 is wrapped with
     * LayoutFollowToolbarBinding.bind and never registered as a contained binding, so this class
     * neither invalidates it nor checks its pending bindings.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 1,
        bindings[3] as AppBarLayout?,
        bindings[7] as CommonRecyclerView?,
        bindings[6] as TabItem?,
        bindings[5] as TabItem?,
        bindings[4] as TabLayout?,
        if (bindings[2] != null) LayoutFollowToolbarBinding.bind(bindings[2] as View) else null
    ) {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ToolbarLayout
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 alone, which lies inside the 0x7 mask used in executeBindings.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Only local flags are checked, since no contained binding is registered.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 107 is accepted; other ids return false.
        if (107 == variableId) {
            setVm(variable as FollowViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: FollowViewModel?) {
        this.mVm = vm
        synchronized(this) {
            // Bit 0x2 makes the next pass re-register slot 0 on the new model's user flow.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmUser(`object` as MutableStateFlow<User>?, fieldId)
            else -> false
        }
    }

    private fun onChangeVmUser(vmUser: MutableStateFlow<User>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the user dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        // 0x7 covers all three bits, so any pass with a pending bit re-reads the user. For
        // example, setVm alone (0x2) still re-registers slot 0.
        val userChanged = dirtyFlags and 0x7L
        var vmUserGetWritername: String? = null
        if (userChanged != 0L) {
            val vmUser = vm?.user
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUser)
            val vmUserGetValue = vmUser?.value
            // A null model or user leaves writername null, and the null is still passed on below.
            if (vmUserGetValue != null) {
                vmUserGetWritername = vmUserGetValue.writername
            }
        }
        if (userChanged != 0L) {
            kotlin.jvm.internal.G_2.n(mboundView1, vmUserGetWritername)
        }
    }

    companion object {
        /**
         * No included layouts are declared, so mapBindings gets null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362890, 2)
            sViewsWithIds.put(2131361905, 3)
            sViewsWithIds.put(2131362838, 4)
            sViewsWithIds.put(2131362574, 5)
            sViewsWithIds.put(2131362571, 6)
            sViewsWithIds.put(2131362006, 7)
        }
    }
}
