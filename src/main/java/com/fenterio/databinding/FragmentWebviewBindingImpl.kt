/*
 * Binds a web view screen's app bar and toolbar to a WebviewViewModel's webViewOptions. setVm and
 * a change of the observed options set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-registers the options holder in slot 0, and writes the app
 * bar visibility and the toolbar title.
 */
package com.fenterio.databinding

import adapters.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.fenterio.app.R
import com.fenterio.common.component.widget.FenteRioWebView
import com.fenterio.common.component.widget.ToolbarLayout
import com.google.android.material.appbar.AppBarLayout
import observable.StateFlowHolder
import webview.WebviewViewModel
import webviewconfig.WebViewOptions

class FragmentWebviewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentWebviewBinding(
    bindingComponent, root, 1,
    bindings[1] as AppBarLayout?,
    bindings[2] as ToolbarLayout?,
    bindings[3] as FenteRioWebView?
) {

    // views
    private val mboundView0: ConstraintLayout

    // Dirty bits: 0x1 webViewOptions, 0x2 vm, 0x4 everything
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        appbar.setTag(null)
        layoutToolbar.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * There are no included layouts, so only this binding's own flags decide.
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
        // 107 is the binding id of the vm variable
        if (107 == variableId) {
            setVm(variable as WebviewViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 is inside the 0x7 mask, so a new vm re-registers slot 0 and rewrites both views.
     */
    override fun setVm(vm: WebviewViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmWebViewOptions(`object` as StateFlowHolder<WebViewOptions>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole options value, marks bit 0x1 and returns true so that
     * a rebind follows. Any other field id returns false.
     */
    private fun onChangeVmWebViewOptions(vmWebViewOptions: StateFlowHolder<WebViewOptions>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Every block tests 0x7, which covers all three bits, so any change rewrites both views.
     * Clearing the flags under the lock leaves changes that arrive mid-pass for a later pass.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var androidxDatabindingViewDataBindingSafeUnboxVmWebViewOptionsFlowValueShowAppbar = false
        var VmWebViewOptionsGetFlowValueTitle: String? = null
        var VmWebViewOptionsFlowValue: WebViewOptions? = null
        val Vm = mVm

        if ((dirtyFlags and 0x7L) != 0L) {
            val VmWebViewOptions = Vm?.webViewOptions
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmWebViewOptions)
            VmWebViewOptionsFlowValue = VmWebViewOptions?.flow?.value as WebViewOptions?
        }

        // With a null vm, holder or options value, showAppbar stays false and the title stays
        // null, so the app bar is hidden.
        if ((dirtyFlags and 0x7L) != 0L) {
            if (VmWebViewOptionsFlowValue != null) {
                androidxDatabindingViewDataBindingSafeUnboxVmWebViewOptionsFlowValueShowAppbar =
                    VmWebViewOptionsFlowValue.showAppbar
                VmWebViewOptionsGetFlowValueTitle = VmWebViewOptionsFlowValue.title
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapters.setVisible(appbar, androidxDatabindingViewDataBindingSafeUnboxVmWebViewOptionsFlowValueShowAppbar)
            kotlin.jvm.internal.G_2.n(layoutToolbar, VmWebViewOptionsGetFlowValueTitle)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Only the webView id is mapped, to index 3. sIncludes is null because this layout
         * includes nothing.
         */
        init {
            sViewsWithIds.put(R.id.webView, 3)
        }
    }
}
