/*
 * Shows a view model's personality text and placeholder hint through an included censorship
 * edit-container binding that sits under a constraint-layout root. Setting the view model, or a
 * new value in either of its two observed state holders, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers listeners
 * only for holders whose bits are set, reads their current values and pushes hint, text and count
 * into the child. The full-rebind bit also applies fixed settings such as a 100-character limit
 * and a theme, and the child's own bindings are executed at the end of every pass.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class LayoutCreateChatbotPersonalityBindingImpl extends LayoutCreateChatbotPersonalityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root and the included edit container fills slot 1, which is why
        // the private constructor casts bindings[1] to the child binding type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_censorship_edit_container"},
            new int[] {1},
            new int[] {2131558816});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCreateChatbotPersonalityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 2 entries laid out as sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotPersonalityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenterio.databinding.LayoutCensorshipEditContainerBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the child as contained ties its rebind requests to this binding, so one
        // executeBindings pass can flush both.
        setContainedBinding(this.personalityTitleInput);
        setRootTag(root);
        // Schedules the first full bind, so the fixed settings are applied even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 is part of every mask tested in
                // executeBindings (0x19 and 0x1c) and so already forces each section to run.
                mDirtyFlags = 0x10L;
        }
        personalityTitleInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or the child still has work; either one
            // means executeBindings would change something.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (personalityTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 107 is accepted; returning false for any other id tells the caller this
        // layout has no such variable.
        if (107 == variableId) {
            setVm((com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in both read masks, so a new view model makes executeBindings re-read
            // and re-register both holders against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 for the placeholder
        // holder, 2 for the personality holder; slot 1 is the child binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCharacterPlaceHolder((com.fenterio.common.util.observable.ObservableValue2<com.fenterio.ui.chatbot.board.details.CharacterPlaceHolderState>) object, fieldId);
            case 1 :
                return onChangePersonalityTitleInput((com.fenterio.databinding.LayoutCensorshipEditContainerBinding) object, fieldId);
            case 2 :
                return onChangeVmPersonality((com.fenterio.common.util.observable.ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCharacterPlaceHolder(com.fenterio.common.util.observable.ObservableValue2<com.fenterio.ui.chatbot.board.details.CharacterPlaceHolderState> VmCharacterPlaceHolder, int fieldId) {
        // Only field id 0, the whole value, marks dirty; any other id returns false, so no rebind
        // is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalityTitleInput(com.fenterio.databinding.LayoutCensorshipEditContainerBinding PersonalityTitleInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonality(com.fenterio.common.util.observable.ObservableValue2<java.lang.String> VmPersonality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a change arriving while this
            // pass runs sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmPersonality1Length = null;
        com.fenterio.ui.chatbot.board.details.CharacterPlaceHolderState vmCharacterPlaceHolderGetValue = null;
        com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel vm = mVm;
        java.lang.String vmPersonalityHintText = null;
        com.fenterio.common.util.observable.StateFlowHolder<java.lang.String> vmPersonalityPErtyChange = null;
        com.fenterio.common.util.observable.StateFlowHolder<com.fenterio.ui.chatbot.board.details.CharacterPlaceHolderState> vmCharacterPlaceHolderPErtyChange = null;
        java.lang.String vmPersonalityGetValue = null;

        // 0x1d is placeholder, personality, vm and full rebind; a change flagged only as 0x2 (the
        // child) skips reading the view model entirely.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x19 is placeholder, vm and full rebind; for example a personality-only change
                // (0x4) gives 0x4 & 0x19 == 0, so the hint is neither re-read nor rewritten.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.vmCharacterPlaceHolder
                        vmCharacterPlaceHolderPErtyChange = vm.vmCharacterPlaceHolder;
                    }
                    // Runs even when vm is null, so the slot-0 registration follows whatever
                    // holder is current, including none.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCharacterPlaceHolderPErtyChange);

                    if (vmCharacterPlaceHolderPErtyChange != null) {
                        // read vm.vmCharacterPlaceHolder.getValue()
                        vmCharacterPlaceHolderGetValue = vmCharacterPlaceHolderPErtyChange.flow.getValue();
                    }


                    // A null view model, holder or state leaves the hint null, and that null is
                    // still written to the child.
                    if (vmCharacterPlaceHolderGetValue != null) {
                        // read vm.vmCharacterPlaceHolder.getValue().placeHolder
                        vmPersonalityHintText = vmCharacterPlaceHolderGetValue.placeHolder;
                    }
                }
                // 0x1c is personality, vm and full rebind; a placeholder-only change (0x1) leaves
                // the text and count untouched.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.vmPersonality
                        vmPersonalityPErtyChange = vm.vmPersonality;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPersonalityPErtyChange);

                    if (vmPersonalityPErtyChange != null) {
                        // read vm.vmPersonality.getValue()
                        vmPersonalityGetValue = vmPersonalityPErtyChange.flow.getValue();
                    }


                    // For "abc" the count is 3; a null text leaves the Integer null, which
                    // safeUnbox later turns into 0.
                    if (vmPersonalityGetValue != null) {
                        // read vm.vmPersonality.getValue().length()
                        vmPersonality1Length = vmPersonalityGetValue.length();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.personalityTitleInput.setHintText(vmPersonalityHintText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.personalityTitleInput.setInputText(vmPersonalityGetValue);
            this.personalityTitleInput.setTextCount(androidx.databinding.ViewDataBinding.safeUnbox(vmPersonality1Length));
        }
        // Fixed settings run only when the full-rebind bit is set, that is after construction or
        // invalidateAll, not on each text change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.personalityTitleInput.setIsLengthLimit(true);
            this.personalityTitleInput.setLabelText(getRoot().getContext().getString(2131952207));
            this.personalityTitleInput.setMaxLength(100);
            this.personalityTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.personalityTitleInput.setTheme(com.fenterio.common.model.CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Executed last so the values just handed to the child are applied in this same pass.
        executeBindingsOn(personalityTitleInput);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so observation in the included layout follows this
        // binding's lifecycle.
        personalityTitleInput.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with every bit set so the binding reads as pending before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.vmCharacterPlaceHolder
        0x2L: personalityTitleInput
        0x4L: vm.vmPersonality
        0x8L: vm
        0x10L: full rebind
    */
}
