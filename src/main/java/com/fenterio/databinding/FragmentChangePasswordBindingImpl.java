/*
 * Keeps the three password fields of a change-password screen in two-way sync with state flows on
 * a ChangePasswordViewModel, and drives the clear icons, the validation state of each input layout
 * and the submit button from further flows. Each flow emission reaches onFieldChange, which sets
 * one bit in mDirtyFlags; setVm sets bit 13 and invalidateAll sets bit 14. executeBindings then
 * takes and clears those bits, re-reads and re-registers only the flows whose masks match, and
 * pushes the values into the views. Edits go the other way through three InverseBindingListener
 * instances, which are attached under bit 14 and copy the field text back into the flows.
 * mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.module.account.feature.password.ChangePasswordViewModel;

import adapters.TextBindingAdapter;
import input.InputKind;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Password change settings
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each entry pairs a view id with slot 11 to
     * 15 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 10 are not listed here because those views are found through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361905, 11);
        sViewsWithIds.put(2131362844, 12);
        sViewsWithIds.put(2131363307, 13);
        sViewsWithIds.put(2131363575, 14);
        sViewsWithIds.put(2131363481, 15);
    }
    /**
     * Runs when the confirm field's text changes, and stores the new text in the flow held in
     * vm.r. If mVm is null, or vm.r is null, the edit is dropped without error.
     */
    private InverseBindingListener inputConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirm.getValue()
            //         is vm.confirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(inputConfirm);
            // localize variables for thread safety
            // vm.confirm.setValue((java.lang.String) callbackArg_0)
            MutableStateFlow<java.lang.String> vmConfirm = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirm.setValue((java.lang.String) callbackArg_0)
            boolean vmConfirmJavaLangObjectNull = false;
            // vm
            ChangePasswordViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.r is the same flow that executeBindings reads under bit 0x20 to fill this
                // field, so both directions share one source. Writing a different string makes the
                // flow emit, which comes back as bit 0x20 and a later setText on the same field.
                vmConfirm = vm.r;

                // Both levels need a null check: the model may be unset, and a set model may still
                // hold no flow here.
                vmConfirmJavaLangObjectNull = (vmConfirm) != (null);
                if (vmConfirmJavaLangObjectNull) {


                    vmConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the new-password field: the text goes into vm.n, which executeBindings
     * reads under bit 0x10.
     */
    private InverseBindingListener inputNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.new.getValue()
            //         is vm.new.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(inputNew);
            // localize variables for thread safety
            // vm
            ChangePasswordViewModel vm = mVm;
            // vm.new.setValue((java.lang.String) callbackArg_0)
            MutableStateFlow<java.lang.String> vmNewPassword = null;
            // vm.new.setValue((java.lang.String) callbackArg_0)
            boolean vmNewPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Reads the local copy of mVm, so a setVm during this call cannot switch models
            // between the check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassword = vm.n;

                vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {


                    vmNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the current-password field: the text goes into vm.j, which executeBindings
     * reads under bit 0x80.
     */
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(inputPassword);
            // localize variables for thread safety
            // vm.password.setValue((java.lang.String) callbackArg_0)
            MutableStateFlow<java.lang.String> vmOldPassword = null;
            // vm.password.setValue((java.lang.String) callbackArg_0)
            boolean vmOldPasswordJavaLangObjectNull = false;
            // vm
            ChangePasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // A null vm.j skips the write, so the typed text then lives only in the view.
                vmOldPassword = vm.j;

                vmOldPasswordJavaLangObjectNull = (vmOldPassword) != (null);
                if (vmOldPasswordJavaLangObjectNull) {


                    vmOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Root ConstraintLayout taken from slot 0; it has no bindings of its own and only has its tag
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 16 slots: 11 views found by binding tag (0 to 10) and 5 found by id (11 to
     * 15).
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the base class is the number of observed fields, matching local field ids 0
     * to 12 in onFieldChange.
     */
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.inputConfirm.setTag(null);
        this.inputConfirmClear.setTag(null);
        this.inputNew.setTag(null);
        this.inputNewClear.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPasswordClear.setTag(null);
        this.layoutConfirm.setTag(null);
        this.layoutNew.setTag(null);
        this.layoutPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        // setRootTag comes before invalidateAll, so the root is already tied to this binding when
        // the first rebind is requested.
        setRootTag(root);
        // Requests the first full bind; until it runs, no flow is registered and no text watcher
        // is attached.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x4000, so setting bit 14 alone makes the next pass
     * refresh every view. It also attaches the max length and the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits already pending are covered by 0x4000 anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. This layout has no nested bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false, so the caller can tell the value was not
     * used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenterio.module.account.feature.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mVm is stored before bit 0x2000 is set, so the rebind that follows reads the new model. Bit
     * 13 is in every flow mask, so all thirteen flows are re-read and re-registered against the
     * new model. The text watchers are not re-attached, but they read mVm on each change and
     * follow the new model anyway.
     */
    @Override
    public void setVm(@Nullable com.fenterio.module.account.feature.password.ChangePasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateStateFlowRegistration. For
     * example, slot 12 is registered for vm.u, routed to onChangeVmConfirmSupport, and sets bit
     * 0x1000. Returning true tells the base class a rebind is needed; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordClearVisible((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmConfirmCorrect((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSubmitEnable((StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmConfirmClearVisible((StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmNew((StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmConfirm((StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmNewClearVisible((StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPassword((StateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmNewCorrect((StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmPasswordSupport((StateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPasswordCorrect((StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmNewSupport((StateFlow<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmConfirmSupport((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which the 0x6001 mask turns into a refresh of the inputPasswordClear icon. Any
     * fieldId other than BR._all is ignored and returns false.
     */
    private boolean onChangeVmPasswordClearVisible(StateFlow<java.lang.Boolean> VmPasswordClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. The 0x7002 mask then re-reads vm.t together with vm.u and refreshes the
     * validation on layoutConfirm.
     */
    private boolean onChangeVmConfirmCorrect(StateFlow<java.lang.Boolean> VmConfirmCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-reads vm.v and updates whether submit is enabled.
     */
    private boolean onChangeVmSubmitEnable(StateFlow<java.lang.Boolean> VmSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes the inputConfirmClear icon from vm.s.
     */
    private boolean onChangeVmConfirmClearVisible(StateFlow<java.lang.Boolean> VmConfirmClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-reads vm.n and rewrites the text of inputNew.
     */
    private boolean onChangeVmNew(StateFlow<java.lang.String> VmNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which re-reads vm.r and rewrites the text of inputConfirm.
     */
    private boolean onChangeVmConfirm(StateFlow<java.lang.String> VmConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which refreshes the inputNewClear icon from vm.o.
     */
    private boolean onChangeVmNewClearVisible(StateFlow<java.lang.Boolean> VmNewClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-reads vm.j and rewrites the text of inputPassword.
     */
    private boolean onChangeVmPassword(StateFlow<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100. The 0x6900 mask re-reads vm.p together with vm.q for layoutNew.
     */
    private boolean onChangeVmNewCorrect(StateFlow<java.lang.Boolean> VmNewCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200. The 0x6600 mask re-reads vm.m together with vm.l for layoutPassword.
     */
    private boolean onChangeVmPasswordSupport(StateFlow<java.lang.String> VmPasswordSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, sharing the 0x6600 group with bit 0x200, so layoutPassword gets both values
     * again.
     */
    private boolean onChangeVmPasswordCorrect(StateFlow<java.lang.Boolean> VmPasswordCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, sharing the 0x6900 group with bit 0x100.
     */
    private boolean onChangeVmNewSupport(StateFlow<java.lang.String> VmNewSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000, sharing the 0x7002 group with bit 0x2.
     */
    private boolean onChangeVmConfirmSupport(StateFlow<java.lang.String> VmConfirmSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads the dirty flows into locals, then it writes those locals
     * into views. Both phases use the same masks, so a view is written only in a pass that also
     * read its values. With a null vm, every flow local stays null, Booleans unbox to false and
     * strings reach the adapters as null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. A flow that emits while the views
        // are being written then sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenterio.module.account.feature.password.ChangePasswordViewModel vm = mVm;
        MutableStateFlow<java.lang.Boolean> vmPasswordClearVisible = null;
        java.lang.Boolean vmPasswordClearVisibleGet = null;
        boolean vmPasswordClearVisibleGetJavaLangBooleanFalse = false;
        MutableStateFlow<java.lang.Boolean> vmConfirmCorrect = null;
        java.lang.Boolean vmConfirmCorrectGet = null;
        MutableStateFlow<java.lang.String> vmConfirmSupport = null;
        java.lang.String vmConfirmSupportGet = null;
        MutableStateFlow<java.lang.Boolean> vmSubmitEnable = null;
        java.lang.Boolean vmSubmitEnableGet = null;
        boolean vmSubmitEnableGetJavaLangBooleanFalse = false;
        MutableStateFlow<java.lang.Boolean> vmConfirmClearVisible = null;
        java.lang.Boolean vmConfirmClearVisibleGet = null;
        boolean vmConfirmClearVisibleGetJavaLangBooleanFalse = false;
        MutableStateFlow<java.lang.String> vmNew = null;
        java.lang.String vmNewGet = null;
        MutableStateFlow<java.lang.String> vmConfirm = null;
        java.lang.String vmConfirmGet = null;
        MutableStateFlow<java.lang.Boolean> vmNewClearVisible = null;
        java.lang.Boolean vmNewClearVisibleGet = null;
        boolean vmNewClearVisibleGetJavaLangBooleanFalse = false;
        MutableStateFlow<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGet = null;
        MutableStateFlow<java.lang.Boolean> vmNewCorrect = null;
        java.lang.Boolean vmNewCorrectGet = null;
        MutableStateFlow<java.lang.String> vmNewSupport = null;
        java.lang.String vmNewSupportGet = null;
        MutableStateFlow<java.lang.String> vmPasswordSupport = null;
        java.lang.String vmPasswordSupportGet = null;
        MutableStateFlow<java.lang.Boolean> vmPasswordCorrect = null;
        java.lang.Boolean vmPasswordCorrectGet = null;
        int emailMaxLength = 0;

        // 0x7fff covers bits 0 to 14, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: a passwordClearVisible emission sets 0x1. Since 0x1 & 0x6001 is non-zero,
            // only this read block and the matching icon write run.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (vm != null) {
                        // read vm.passwordClearVisible
                        vmPasswordClearVisible = vm.k;
                    }
                    // Registration runs even when the flow is null; passing null drops any
                    // listener left in slot 0 by an earlier model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPasswordClearVisible);


                    if (vmPasswordClearVisible != null) {
                        // read vm.passwordClearVisible.getValue()
                        vmPasswordClearVisibleGet = vmPasswordClearVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.passwordClearVisible.getValue())
                    vmPasswordClearVisibleGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmPasswordClearVisibleGet);
            }
            // Both flows are read together because setValidation needs both values. A change in
            // either one (0x2 or 0x1000) hits the 0x7002 mask and reloads both.
            if ((dirtyFlags & 0x7002L) != 0) {

                    if (vm != null) {
                        // read vm.confirmCorrect
                        vmConfirmCorrect = vm.t;
                        // read vm.confirmSupport
                        vmConfirmSupport = vm.u;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmConfirmCorrect);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmConfirmSupport);


                    if (vmConfirmCorrect != null) {
                        // read vm.confirmCorrect.getValue()
                        vmConfirmCorrectGet = vmConfirmCorrect.getValue();
                    }
                    if (vmConfirmSupport != null) {
                        // read vm.confirmSupport.getValue()
                        vmConfirmSupportGet = vmConfirmSupport.getValue();
                    }
            }
            // With no model or a null value, safeUnbox yields false, so submit is disabled.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (vm != null) {
                        // read vm.submitEnable
                        vmSubmitEnable = vm.v;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmSubmitEnable);


                    if (vmSubmitEnable != null) {
                        // read vm.submitEnable.getValue()
                        vmSubmitEnableGet = vmSubmitEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.submitEnable.getValue())
                    vmSubmitEnableGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmSubmitEnableGet);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (vm != null) {
                        // read vm.confirmClearVisible
                        vmConfirmClearVisible = vm.s;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmConfirmClearVisible);


                    if (vmConfirmClearVisible != null) {
                        // read vm.confirmClearVisible.getValue()
                        vmConfirmClearVisibleGet = vmConfirmClearVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.confirmClearVisible.getValue())
                    vmConfirmClearVisibleGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmConfirmClearVisibleGet);
            }
            // The text flows are not unboxed; a null string goes straight to
            // TextBindingAdapter.setText.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (vm != null) {
                        // read vm.new
                        vmNew = vm.n;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmNew);


                    if (vmNew != null) {
                        // read vm.new.getValue()
                        vmNewGet = vmNew.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (vm != null) {
                        // read vm.confirm
                        vmConfirm = vm.r;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmConfirm);


                    if (vmConfirm != null) {
                        // read vm.confirm.getValue()
                        vmConfirmGet = vmConfirm.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (vm != null) {
                        // read vm.newClearVisible
                        vmNewClearVisible = vm.o;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmNewClearVisible);


                    if (vmNewClearVisible != null) {
                        // read vm.newClearVisible.getValue()
                        vmNewClearVisibleGet = vmNewClearVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.newClearVisible.getValue())
                    vmNewClearVisibleGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmNewClearVisibleGet);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.j;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGet = vmPassword.getValue();
                    }
            }
            // 0x6900 is bits 8 and 11 plus bits 13 and 14, so either the newCorrect flow or the
            // newSupport flow reloads this pair.
            if ((dirtyFlags & 0x6900L) != 0) {

                    if (vm != null) {
                        // read vm.newCorrect
                        vmNewCorrect = vm.p;
                        // read vm.newSupport
                        vmNewSupport = vm.q;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmNewCorrect);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmNewSupport);


                    if (vmNewCorrect != null) {
                        // read vm.newCorrect.getValue()
                        vmNewCorrectGet = vmNewCorrect.getValue();
                    }
                    if (vmNewSupport != null) {
                        // read vm.newSupport.getValue()
                        vmNewSupportGet = vmNewSupport.getValue();
                    }
            }
            // 0x6600 is bits 9 and 10 plus bits 13 and 14, the same pairing for the
            // current-password layout.
            if ((dirtyFlags & 0x6600L) != 0) {

                    if (vm != null) {
                        // read vm.passwordSupport
                        vmPasswordSupport = vm.m;
                        // read vm.passwordCorrect
                        vmPasswordCorrect = vm.l;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmPasswordSupport);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmPasswordCorrect);


                    if (vmPasswordSupport != null) {
                        // read vm.passwordSupport.getValue()
                        vmPasswordSupportGet = vmPasswordSupport.getValue();
                    }
                    if (vmPasswordCorrect != null) {
                        // read vm.passwordCorrect.getValue()
                        vmPasswordCorrectGet = vmPasswordCorrect.getValue();
                    }
            }
        }
        // Only bit 14 (invalidateAll) reaches this block; setVm and flow emissions leave the
        // length unchanged.
        if ((dirtyFlags & 0x4000L) != 0) {
            // the enum is read for its Email entry; the length itself is a constant
            InputKind inputKindEmail = InputKind.Email;
            emailMaxLength = 25;
        }
        // The max length and the text watchers are attached only under bit 14, so they are set
        // once per invalidateAll, not on every flow change.
        if ((dirtyFlags & 0x4000L) != 0) {
            // All three fields get the same cap of 25 characters.
            TextBindingAdapter.setMaxLength(this.inputConfirm, emailMaxLength);
            TextBindingAdapter.setTextWatcher(this.inputConfirm, inputConfirmandroidTextAttrChanged);
            TextBindingAdapter.setMaxLength(this.inputNew, emailMaxLength);
            TextBindingAdapter.setTextWatcher(this.inputNew, inputNewandroidTextAttrChanged);
            TextBindingAdapter.setMaxLength(this.inputPassword, emailMaxLength);
            TextBindingAdapter.setTextWatcher(this.inputPassword, inputPasswordandroidTextAttrChanged);
        }
        // Each write below runs only when its own flow bit, bit 13 or bit 14 is set.
        if ((dirtyFlags & 0x6020L) != 0) {

            TextBindingAdapter.setText(this.inputConfirm, vmConfirmGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.fenterio.common.binding.adapter.ViewBindingAdapters.setIconVisible(this.inputConfirmClear, vmConfirmClearVisibleGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextBindingAdapter.setText(this.inputNew, vmNewGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.fenterio.common.binding.adapter.ViewBindingAdapters.setIconVisible(this.inputNewClear, vmNewClearVisibleGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextBindingAdapter.setText(this.inputPassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.fenterio.common.binding.adapter.ViewBindingAdapters.setIconVisible(this.inputPasswordClear, vmPasswordClearVisibleGetJavaLangBooleanFalse);
        }
        // layoutConfirm receives the Boolean and the String exactly as read, with no unboxing, so
        // both may be null.
        if ((dirtyFlags & 0x7002L) != 0) {

            com.fenterio.common.binding.adapter.TextBindingAdapters.setValidation(this.layoutConfirm, vmConfirmCorrectGet, vmConfirmSupportGet);
        }
        if ((dirtyFlags & 0x6900L) != 0) {

            com.fenterio.common.binding.adapter.TextBindingAdapters.setValidation(this.layoutNew, vmNewCorrectGet, vmNewSupportGet);
        }
        if ((dirtyFlags & 0x6600L) != 0) {

            com.fenterio.common.binding.adapter.TextBindingAdapters.setValidation(this.layoutPassword, vmPasswordCorrectGet, vmPasswordSupportGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Uses the unboxed value, so a missing model or a null value leaves the button
            // disabled.
            this.submit.setEnabled(vmSubmitEnableGetJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passwordClearVisible
        flag 1 (0x2L): vm.confirmCorrect
        flag 2 (0x4L): vm.submitEnable
        flag 3 (0x8L): vm.confirmClearVisible
        flag 4 (0x10L): vm.new
        flag 5 (0x20L): vm.confirm
        flag 6 (0x40L): vm.newClearVisible
        flag 7 (0x80L): vm.password
        flag 8 (0x100L): vm.newCorrect
        flag 9 (0x200L): vm.passwordSupport
        flag 10 (0x400L): vm.passwordCorrect
        flag 11 (0x800L): vm.newSupport
        flag 12 (0x1000L): vm.confirmSupport
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/
}
