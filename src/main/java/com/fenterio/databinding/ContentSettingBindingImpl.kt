/*
 * Binds a login flag and a view model to a settings list of text views and its root layout.
 * setIsLogin and setVm mark bits 0x2 and 0x8, and invalidateAll sets 0x10. The view model's
 * appVersion StateFlow, registered as local field 0, marks 0x1 when it emits. executeBindings
 * takes and clears the flags, toggles the account rows from the login flag, colours the root by
 * night mode on full binds and shows the version text. setVmEmail stores its model without marking
 * any bit.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.ColorDrawable
import kotlinx.coroutines.flow.StateFlow
import setting.FeedbackViewModel
import email.EmailVerificationViewModel
import view.ViewBindingAdapters

class ContentSettingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ContentSettingBinding(
    bindingComponent,
    root,
    1,
    bindings[5] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?,
    bindings[15] as AppCompatTextView?,
    bindings[9] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[16] as AppCompatTextView?,
    bindings[14] as AppCompatTextView?,
    bindings[8] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?,
    bindings[13] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?
) {
    /**
     * Starts fully set; init's invalidateAll replaces it with 0x10 before the first bind.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Root layout from slot 0, bound only for its background colour.
     */
    private val mboundView0: LinearLayoutCompat

    /**
     * Clears tags on the root and the five bound text views, then schedules the first full bind.
     */
    init {
        deleteAccount.tag = null
        mboundView0 = bindings[0] as LinearLayoutCompat
        mboundView0.tag = null
        textNotification.tag = null
        textSignIn.tag = null
        textSignOut.tag = null
        textVersion.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills 17 slots. Slots 6 to 16 come from sViewsWithIds, and the rest are the
     * views init clears tags on.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            17,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Bit 0x2 decides which account rows are visible.
     */
    override fun setIsLogin(IsLogin: Boolean?) {
        mIsLogin = IsLogin
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    /**
     * Bit 0x8: a new view model re-registers the appVersion flow on the next bind.
     */
    override fun setVm(Vm: FeedbackViewModel?) {
        mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    /**
     * Replaces all pending bits with 0x10, which each mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10.toLong()
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Local field 0 is the appVersion flow registered in executeBindings; any other local field id
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                onChangeVmAppVersion(`object` as StateFlow<String>?, fieldId)
            }
            else -> false
        }
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other field ids are ignored.
     */
    private fun onChangeVmAppVersion(
        VmAppVersion: StateFlow<String>?,
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }

            else ->
                false
        }
    }

    /**
     * Ids match those passed to notifyPropertyChanged. Id 109 reaches setVmEmail, and unknown ids
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var varSet = true
        if (44 == variableId) {
            setIsLogin(variable as Boolean?)
        } else if (107 == variableId) {
            setVm(variable as FeedbackViewModel?)
        } else if (109 == variableId) {
            setVmEmail(variable as EmailVerificationViewModel?)
        } else {
            varSet = false
        }
        return varSet
    }

    /**
     * Stores the reference only: no dirty bit is set, no property change is notified and no rebind
     * is requested.
     */
    override fun setVmEmail(VmEmail: EmailVerificationViewModel?) {
        mVmEmail = VmEmail
    }

    /**
     * Snapshot and reset under the lock, so setter calls made during binding are kept for the next
     * pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isLogin = mIsLogin
        val vm = mVm
        var safeUnboxIsLogin = false
        var safeUnboxNotLogin = false

        // Login or full (0x12): a null flag unboxes to false, so a missing value counts as logged
        // out.
        if (dirtyFlags and 0x12.toLong() != 0L) {
            safeUnboxIsLogin = safeUnbox(isLogin)
            safeUnboxNotLogin = !safeUnboxIsLogin
        }
        // Full binds only: bit 0x40 marks a uiMode night value of 16, and 0x20 marks any other
        // value.
        if (dirtyFlags and 0x10.toLong() != 0L) {
            val context = root.context
            // 0x30 masks the night mode bits, 16 means day mode
            dirtyFlags = if ((context.resources.configuration.uiMode and 0x30) == 16)
                dirtyFlags or 0x40.toLong() else dirtyFlags or 0x20.toLong()
        }
        var appVersionGet: String? = null
        // A flow change, a new view model or a full bind (0x19) runs this. The registration runs
        // every time, so a new or null model swaps the observed flow. A null model leaves the
        // version text null.
        if (dirtyFlags and 0x19.toLong() != 0L) {
            val appVersion = vm?.appVersion
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, appVersion)
            if (appVersion != null) {
                appVersionGet = appVersion.value
            }
        }
        // Example: isLogin true shows delete, notification and sign-out and hides sign-in; false
        // or null does the reverse.
        if (dirtyFlags and 0x12.toLong() != 0L) {
            ViewBindingAdapters.setVisible(
                deleteAccount,
                safeUnboxIsLogin
            )
            ViewBindingAdapters.setVisible(
                textNotification,
                safeUnboxIsLogin
            )
            ViewBindingAdapters.setVisible(
                textSignIn,
                safeUnboxNotLogin
            )
            ViewBindingAdapters.setVisible(
                textSignOut,
                safeUnboxIsLogin
            )
        }
        // A night value of 16 picks the first colour resource and any other value the second. The
        // colour is recomputed only on full binds, not on later variable changes.
        if (dirtyFlags and 0x10.toLong() != 0L) {
            val context = root.context
            val backgroundColor = getColorFromResource(
                mboundView0,
                if ((context.resources.configuration.uiMode and 0x30) == 16) 2131099844 else 2131100002
            )
            mboundView0.background = ColorDrawable(backgroundColor)
        }
        // Shows the flow's current value, or null when no view model is set.
        if (dirtyFlags and 0x19.toLong() != 0L) {
            TextViewBindingAdapter.setText(
                textVersion,
                appVersionGet
            )
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to bindings slots 6 through 16 so mapBindings can place these views.
         */
        @JvmStatic
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(
                2131363535, 6
            )
            sViewsWithIds.put(
                2131363513, 7
            )
            sViewsWithIds.put(
                2131363543, 8
            )
            sViewsWithIds.put(
                2131363534, 9
            )
            sViewsWithIds.put(
                2131363552, 10
            )
            sViewsWithIds.put(
                2131363524, 11
            )
            sViewsWithIds.put(
                2131363525, 12
            )
            sViewsWithIds.put(
                2131363557, 13
            )
            sViewsWithIds.put(
                2131363541, 14
            )
            sViewsWithIds.put(
                2131363528, 15
            )
            sViewsWithIds.put(
                2131363538, 16
            )
        }
    }
}
