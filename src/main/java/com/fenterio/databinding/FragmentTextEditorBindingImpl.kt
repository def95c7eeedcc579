/*
 * Binds a TextEditorViewModel to an edit screen in both directions. Five LiveData fields of vm
 * feed the title, counter, hint, text, clear and done views, and text typed into inputBox flows
 * back into vm.content. Each LiveData sits in a numbered local slot; onFieldChange and setVm only
 * OR a bit into mDirtyFlags, and executeBindings snapshots those bits and re-reads just the
 * affected fields. The text watcher is installed only on the invalidateAll pass, after which each
 * edit round-trips through the inverse listener, vm.content and slot 0 back into setText.
 */
package com.fenterio.databinding

import adapters.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenterio.common.component.widget.ToolbarLayout
import texteditor.TextEditorViewModel

class FragmentTextEditorBindingImpl: FragmentTextEditorBindingBase {
    companion object {
        /**
         * No included layouts and no views listed by id for this layout.
         */
        @JvmField
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * Six view slots: the root at 0, then the five bound views unpacked by the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent, view: View?)
    : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds))
    /**
     * The 5 is the number of local observable slots and matches cases 0 to 4 of onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent, root : View?, bindings: kotlin.Array<Any?>)
    : super(bindingComponent, root, 5
            , bindings[5] as AppCompatImageView?
            , bindings[3] as AppCompatTextView?
            , bindings[2] as AppCompatTextView?
            , bindings[4] as AppCompatEditText?
            , bindings[1] as ToolbarLayout?
           )
    {
        this.clear.tag = null
        this.counter.tag = null
        this.done.tag = null
        this.inputBox.tag = null
        this.layoutToolbar.tag = null
        this.mboundView0 = bindings[0] as CoordinatorLayout
        this.mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }
    private lateinit var mboundView0: CoordinatorLayout
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow local slots 0 to 4 (content, countText,
     * placeholderText, titleText, submitEnable); 0x20 is setVm and 0x40 is invalidateAll. The
     * value starts at -1 until the constructor's invalidateAll sets 64.
     */
    private var mDirtyFlags: Long = -1L
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll(): kotlin.Unit {
        synchronized(this) {
            // 64 is 0x40, which is inside every mask below and, on its own, selects the text
            // watcher setup.
            mDirtyFlags = 64L
        }
        requestRebind()
    }
    /**
     * The slot number picks the field handler; unknown slots return false.
     */
    public override fun onFieldChange(localFieldId: kotlin.Int, observable: kotlin.Any?, fieldId: kotlin.Int): kotlin.Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmContent(observable as MutableLiveData<kotlin.String?>, fieldId)
            }
            1 -> {
                return onChangeVmCountText(observable as LiveData<kotlin.String?>, fieldId)
            }
            2 -> {
                return onChangeVmPlaceholderText(observable as LiveData<kotlin.String?>, fieldId)
            }
            3 -> {
                return onChangeVmTitleText(observable as LiveData<kotlin.String?>, fieldId)
            }
            4 -> {
                return onChangeVmSubmitEnable(observable as LiveData<kotlin.Boolean?>, fieldId)
            }
        }
        return false
    }
    /**
     * Reacts only to fieldId 0, a change of the whole value, and returns true so a rebind follows;
     * the other handlers differ only in the bit they set.
     */
    private fun onChangeVmContent(observable: MutableLiveData<kotlin.String?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeVmCountText(observable: LiveData<kotlin.String?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeVmPlaceholderText(observable: LiveData<kotlin.String?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }
    private fun onChangeVmTitleText(observable: LiveData<kotlin.String?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }
    private fun onChangeVmSubmitEnable(observable: LiveData<kotlin.Boolean?>?, fieldId: kotlin.Int): kotlin.Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }
    override fun setVariable(variableId: kotlin.Int, variable: kotlin.Any?): kotlin.Boolean  {
        var variableSet = true
        // 107 is vm's variable id; other ids return false.
        if (107 == variableId) {
            setVm(variable as TextEditorViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    override fun setVm(Vm: TextEditorViewModel?): kotlin.Unit {
        this.mVm = Vm
        synchronized(this) {
            // 0x20 is inside every field mask, so a new vm re-reads and re-registers all five
            // LiveData fields.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }
    public override fun executeBindings(): kotlin.Unit {
        var flag : kotlin.Boolean = false
        var vmContentGetValue : kotlin.String? = null
        var vmSubmitEnableGetValue : kotlin.Boolean = false
        var vmCountTextGetValue : kotlin.String? = null
        var vmPlaceholderTextGetValue : kotlin.String? = null
        var vmTitleTextGetValue : kotlin.String? = null
        // Snapshot and clear under the lock, so changes made during binding set fresh bits for the
        // next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vmObj = mVm
        if ((dirtyFlags and 0x7fL) != 0L) {

            // Example: content "ab" gives length 2 > 0, so clear is shown; null or empty content
            // gives 0 and hides it.
            if ((dirtyFlags and 0x61L) != 0L) {
                    // read vm.content
                    val vmContent = vmObj?.content

                    // Registers vm.content in slot 0, so each change of its value calls
                    // onFieldChange(0) and sets 0x1.
                    updateLiveDataRegistration(0, vmContent)

                if (vmContent != null) {
                    // read vm.content.value
                    vmContentGetValue = vmContent.value
                }

                // read vm.content.value.length > 0
                flag = (vmContentGetValue?.length ?: 0) > 0
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                    // read vm.countText
                    val vmCountText = vmObj?.countText

                    updateLiveDataRegistration(1, vmCountText)

                if (vmCountText != null) {
                    // read vm.countText.value
                    vmCountTextGetValue = vmCountText.value
                }
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                    // read vm.placeholderText
                    val vmPlaceholderText = vmObj?.placeholderText

                    updateLiveDataRegistration(2, vmPlaceholderText)

                if (vmPlaceholderText != null) {
                    // read vm.placeholderText.value
                    vmPlaceholderTextGetValue = vmPlaceholderText.value
                }
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                    // read vm.submitEnable
                    val vmSubmitEnable = vmObj?.submitEnable

                    updateLiveDataRegistration(4, vmSubmitEnable)

                // read safeUnbox(vm.submitEnable.value)
                vmSubmitEnableGetValue = ViewDataBinding.safeUnbox(vmSubmitEnable?.value as kotlin.Boolean?)
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                    // read vm.titleText
                    val vmTitleText = vmObj?.titleText

                    updateLiveDataRegistration(3, vmTitleText)

                if (vmTitleText != null) {
                    // read vm.titleText.value
                    vmTitleTextGetValue = vmTitleText.value
                }
            }
        }
        // Clear visibility and the input text both come from vm.content, so one bit (0x1) updates
        // them together.
        if ((dirtyFlags and 0x61L) != 0L) {

            ViewBindingAdapters.setVisible(this.clear, flag)
            TextViewBindingAdapter.setText(this.inputBox, vmContentGetValue)
        }
        if ((dirtyFlags and 0x62L) != 0L) {

            TextViewBindingAdapter.setText(this.counter, vmCountTextGetValue)
        }
        if ((dirtyFlags and 0x70L) != 0L) {

            this.done.setEnabled(vmSubmitEnableGetValue)
        }
        if ((dirtyFlags and 0x64L) != 0L) {

            this.inputBox.setHint(vmPlaceholderTextGetValue)
        }
        // Only invalidateAll sets 0x40, so the watcher is attached on a full invalidation rather
        // than on each content change. The three nulls leave the before, on and after text hooks
        // empty.
        if ((dirtyFlags and 0x40L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(
                  this.inputBox
                ,  null
                ,  null
                ,  null
                ,  inputBoxandroidTextAttrChanged
                )
        }
        if ((dirtyFlags and 0x68L) != 0L) {

            kotlin.jvm.internal.G_2.n(this.layoutToolbar, vmTitleTextGetValue)
        }
    }
    // writes the edited text back into vm.content
    private val inputBoxandroidTextAttrChanged = object : InverseBindingListener {
        // Called by the text watcher after each edit: it reads the current text and stores it in
        // vm.content. With no vm or no content LiveData, the edit is not stored. A stored value
        // comes back through slot 0 as bit 0x1 and reaches setText on inputBox.
        override fun onChange() {
            val inputBoxInt = TextViewBindingAdapter.getText(this@FragmentTextEditorBindingImpl.inputBox)
            val vmObj = mVm
            if (vmObj != null) {
                val vmContent = vmObj.content
                if (vmContent != null) {
                    vmContent.value = inputBoxInt
                }
            }
        }
    }
}
