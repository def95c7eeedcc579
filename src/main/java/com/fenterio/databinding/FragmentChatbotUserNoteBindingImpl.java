/*
 * Drives a user note screen from a ChatbotUserNoteViewModel. Three state flows feed the views:
 * checkConfirm enables the confirm button, checkApply checks the apply switch, and noteInput
 * supplies the text and character count of the included edit container userNoteTitleInput. Each
 * flow has its own dirty bit. executeBindings reads and re-registers a flow only when that bit,
 * the vm bit 0x10 or the full-refresh bit 0x20 is set, so a change in one flow leaves the other
 * views alone. The included binding is treated as a child: invalidation, pending checks, the
 * lifecycle owner and execution are passed down to it.
 */
package com.fenterio.databinding;

import android.view.View;

import com.fenterio.BR;
import com.fenterio.R;

import adapters.CheckedBindingAdapter;
import flow.ObservableValue2;
import flow.StateFlowHolder;
import usernote.ChatbotUserNoteViewModel;

public class FragmentChatbotUserNoteBindingImpl extends FragmentChatbotUserNoteBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. The layout in slot 1 includes the named layout, and that
        // layout's binding goes in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1, new String[] {"layout_censorship_large_edit_container"},
            new int[] {4}, new int[] {R.layout.layout_censorship_large_edit_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.tv_for_user_title, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentChatbotUserNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotUserNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 is the included binding, and 1 to 3 are checkConfirm,
        // checkApply and noteInput.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.fenterio.databinding.CensorshipLargeEditContainerBinding) bindings[4]
            );
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchApply.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange under
        // local id 0.
        setContainedBinding(this.userNoteTitleInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings includes (0x32, 0x34, 0x38,
                // 0x20), so one full pass runs. The child is invalidated too.
                mDirtyFlags = 0x20L;
        }
        userNoteTitleInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the child has unapplied changes.
        if (userNoteTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((ChatbotUserNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ChatbotUserNoteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 is part of the masks 0x32, 0x34 and 0x38, so a new view model rereads all
            // three flows. It is not part of 0x20, so the fixed child settings are not reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        userNoteTitleInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots used by the updateStateFlowRegistration calls in
        // executeBindings, plus 0 for the child.
        switch (localFieldId) {
            case 0 :
                return onChangeUserNoteTitleInput((com.fenterio.databinding.CensorshipLargeEditContainerBinding) object, fieldId);
            case 1 :
                return onChangeVmCheckConfirm((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCheckApply((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmNoteInput((ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserNoteTitleInput(com.fenterio.databinding.CensorshipLargeEditContainerBinding UserNoteTitleInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1L. This bit only makes bindings pending
                    // and triggers a pass, where executeBindingsOn updates the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckConfirm(ObservableValue2<java.lang.Boolean> VmCheckConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckApply(ObservableValue2<java.lang.Boolean> VmCheckApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoteInput(ObservableValue2<java.lang.String> VmNoteInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirmValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckApplyValue = false;
        StateFlowHolder vmCheckConfirm = null;
        ChatbotUserNoteViewModel vm = mVm;
        StateFlowHolder vmNoteInput = null;
        StateFlowHolder vmCheckApply = null;
        java.lang.Boolean vmCheckApplyValue = null;
        java.lang.Boolean vmCheckConfirmValue = null;
        java.lang.String vmNoteInputValue = null;
        int vmNoteInputValueLength = 0;

        // 0x3e covers flags 1 to 5. When only the child bit is set, the view model is not read at
        // all.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 is flags 1, 4 and 5: checkConfirm, vm or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.checkConfirm
                        vmCheckConfirm = vm.checkConfirm;
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmCheckConfirm);


                    if (vmCheckConfirm != null) {
                        // read vm.checkConfirm.getValue()
                        vmCheckConfirmValue = (java.lang.Boolean) vmCheckConfirm.state.getValue();
                    }


                // safeUnbox maps a null Boolean to false, so a missing vm or flow leaves the
                // confirm button disabled.
                androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirmValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckConfirmValue);
            }
            // 0x34 is flags 2, 4 and 5: checkApply, vm or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.checkApply
                        vmCheckApply = vm.checkApply;
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmCheckApply);


                    if (vmCheckApply != null) {
                        // read vm.checkApply.getValue()
                        vmCheckApplyValue = (java.lang.Boolean) vmCheckApply.state.getValue();
                    }
                // A null value becomes false here, so the switch is left unchecked.
                androidxDatabindingViewDataBindingSafeUnboxVmCheckApplyValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckApplyValue);
            }
            // 0x38 is flags 3, 4 and 5: noteInput, vm or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.noteInput
                        vmNoteInput = vm.noteInput;
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmNoteInput);


                    if (vmNoteInput != null) {
                        // read vm.noteInput.getValue()
                        vmNoteInputValue = (java.lang.String) vmNoteInput.state.getValue();
                    }


                    // Null text keeps the count at 0. For example, "hello" gives 5.
                    if (vmNoteInputValue != null) {
                        // read vm.noteInput.getValue().length()
                        vmNoteInputValueLength = vmNoteInputValue.length();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.confirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirmValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CheckedBindingAdapter.setChecked(this.switchApply, androidxDatabindingViewDataBindingSafeUnboxVmCheckApplyValue);
        }
        // Runs only on a full refresh, since none of these settings depend on vm: height 130,
        // length limit 500, a resource hint, a label, padding and the theme.
        if ((dirtyFlags & 0x20L) != 0) {

            this.userNoteTitleInput.setMaxHeight(130);
            this.userNoteTitleInput.setHintText(getRoot().getContext().getString(2131952354));
            this.userNoteTitleInput.setIsLengthLimit(java.lang.Boolean.FALSE);
            this.userNoteTitleInput.setLabelText(getRoot().getContext().getString(2131952355));
            this.userNoteTitleInput.setMaxLength(500);
            this.userNoteTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.userNoteTitleInput.setTheme(com.fenterio.common.model.CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Text and count come from the same snapshot, so the count shown equals the length of the
        // text set.
        if ((dirtyFlags & 0x38L) != 0) {

            this.userNoteTitleInput.setInputText(vmNoteInputValue);
            this.userNoteTitleInput.setTextCount(vmNoteInputValueLength);
        }
        // Runs the child's pending bindings after its inputs are set above, so they are applied to
        // the child's views within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(userNoteTitleInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userNoteTitleInput
        flag 1 (0x2L): vm.checkConfirm
        flag 2 (0x4L): vm.checkApply
        flag 3 (0x8L): vm.noteInput
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
