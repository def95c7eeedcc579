/*
 * Binds the edit-messages screen to an EditMessagesViewModel: two copies of an included edit
 * container (userTitleInput and characterTitleInput) plus a confirm button. Nine slots are
 * observed, seven StateFlow holders on the view model and the two included bindings. Each emission
 * reaches onFieldChange, which sets one bit in mDirtyFlags. executeBindings clears the bits under
 * the lock, re-reads the holders whose bits are set, feeds text, character counts and visibility
 * into the child bindings and views, and then runs the children's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to both children, so
 * parent and children act as one unit.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.model.CensorshipEditTextTheme;
import com.google.android.material.button.MaterialButton;

import editmessages.EditMessagesViewModel;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import visibility.ViewBindingAdapters;

public class FragmentChatBotEditMessagesBindingImpl extends FragmentChatBotEditMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    /**
     * All bits are set at construction; the constructor's call to invalidateAll replaces this with
     * 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots in total. The two included copies of the same layout are children of the view
        // in slot 1 and fill slots 3 and 4 with nested bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_censorship_large_edit_container", "layout_censorship_large_edit_container"},
            new int[] {3, 4},
            new int[] {2131558818,
                2131558818});
        // Only one view is found by id, and it goes into slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362024, 5);
    }

    public FragmentChatBotEditMessagesBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentChatBotEditMessagesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 9 is the number of observable slots, matching the cases 0 to 8 in onFieldChange.
        super(_bindingComponent, _root, 9
              , (MaterialButton) _bindings[5]
              , (com.fenterio.databinding.CensorshipLargeEditContainerBinding) _bindings[4]
              , (MaterialButton) _bindings[2]
              , (com.fenterio.databinding.CensorshipLargeEditContainerBinding) _bindings[3]
              );
        // Registers each included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.characterTitleInput);
        this.confirm.setTag(null);
        this.mboundView0 = (FrameLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) _bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.userTitleInput);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 selects the one-time setup block in executeBindings. It is also part of every
            // value mask (0x601 through 0x700), so all holders are re-read on the next pass.
            mDirtyFlags = 0x400L;
        }
        // The children keep their own dirty flags, so they are invalidated here to redo all of
        // their own bindings on the next pass.
        userTitleInput.invalidateAll();
        characterTitleInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending work for this one.
        if (userTitleInput.hasPendingBindings()) {
            return true;
        }
        if (characterTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 107 sets the view model; any other id returns false and leaves the
        // state unchanged.
        if (107 == variableId) {
            setVm((EditMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EditMessagesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is in every value mask but not in the 0x400 setup check. A new view model
            // therefore refreshes all bound values without reapplying hints, labels and limits.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings, so they observe under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.userTitleInput.setLifecycleOwner(lifecycleOwner);
        this.characterTitleInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 4 are the two included bindings. The other slots are view-model holders,
        // registered under the same numbers in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsConfirmEnabled((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserTitleInput((com.fenterio.databinding.CensorshipLargeEditContainerBinding) object, fieldId);
            case 2 :
                return onChangeVmEditPersonaMessage((ObservableValue2<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsModelVisible((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCharacterTitleInput((com.fenterio.databinding.CensorshipLargeEditContainerBinding) object, fieldId);
            case 5 :
                return onChangeVmPersonaMessage((ObservableValue2<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsUserInputVisible((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmEditUserMessage((ObservableValue2<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUserMessage((ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * On a change report with fieldId 0, sets bit 0x1 and returns true so that a rebind is
     * scheduled. Other field ids leave the flags alone.
     */
    private boolean onChangeVmIsConfirmEnabled(ObservableValue2<java.lang.Boolean> VmIsConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the user input's binding. That bit is in none of executeBindings' masks, so
     * on its own it re-reads no view-model value; the child is still run through executeBindingsOn
     * at the end of the pass.
     */
    private boolean onChangeUserTitleInput(com.fenterio.databinding.CensorshipLargeEditContainerBinding UserTitleInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditPersonaMessage(ObservableValue2<java.lang.String> VmEditPersonaMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsModelVisible(ObservableValue2<java.lang.Boolean> VmIsModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the character input's binding. Like 0x2, it matches no read or write mask
     * in executeBindings.
     */
    private boolean onChangeCharacterTitleInput(com.fenterio.databinding.CensorshipLargeEditContainerBinding CharacterTitleInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonaMessage(ObservableValue2<java.lang.String> VmPersonaMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUserInputVisible(ObservableValue2<java.lang.Boolean> VmIsUserInputVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditUserMessage(ObservableValue2<java.lang.String> VmEditUserMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserMessage(ObservableValue2<java.lang.String> VmUserMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by an emission during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditMessagesViewModel vm = mVm;
        boolean vmIsConfirmEnabled = false;
        int vmEditPersonaMessageGetValuePropertyLength = 0;
        boolean vmIsModelVisible = false;
        java.lang.String vmPersonaMessageGetValue = null;
        boolean vmIsUserInputVisible = false;
        int vmEditUserMessageGetValuePropertyLength = 0;
        java.lang.String vmUserMessageGetValue = null;

        // 0x7ed holds every bit that any value block reads and leaves out 0x2 and 0x10. For
        // example, an editUserMessage emission sets 0x80: only the 0x680 block matches, so only
        // that holder is re-read and only the user input's text count is rewritten.
        if ((dirtyFlags & 0x7edL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                StateFlowHolder vmIsConfirmEnabledStateFlow = null;
                if (vm != null) {
                    // read vm.isConfirmEnabled
                    vmIsConfirmEnabledStateFlow = vm.isConfirmEnabled;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsConfirmEnabledStateFlow);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isConfirmEnabled.getValue())
                vmIsConfirmEnabled = ViewDataBinding.safeUnbox(vmIsConfirmEnabledStateFlow != null ? (java.lang.Boolean) vmIsConfirmEnabledStateFlow.state.getValue() : null);
            }

            if ((dirtyFlags & 0x604L) != 0) {
                StateFlowHolder vmEditPersonaMessage = null;
                if (vm != null) {
                    // read vm.editPersonaMessage
                    vmEditPersonaMessage = vm.editPersonaMessage;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmEditPersonaMessage);

                java.lang.String vmEditPersonaMessageGetValue = null;
                if (vmEditPersonaMessage != null) {
                    // read vm.editPersonaMessage.getValue()
                    vmEditPersonaMessageGetValue = (java.lang.String) vmEditPersonaMessage.state.getValue();
                }
                // A missing vm or a null message leaves the length at 0, so the counter shows
                // zero. A 12-character message would give a count of 12.
                if (vmEditPersonaMessageGetValue != null) {
                    // read vm.editPersonaMessage.getValue().length()
                    vmEditPersonaMessageGetValuePropertyLength = vmEditPersonaMessageGetValue.length();
                }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                StateFlowHolder vmIsModelVisibleStateFlow = null;
                if (vm != null) {
                    // read vm.isModelVisible
                    vmIsModelVisibleStateFlow = vm.isModelVisible;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsModelVisibleStateFlow);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isModelVisible.getValue())
                vmIsModelVisible = ViewDataBinding.safeUnbox(vmIsModelVisibleStateFlow != null ? (java.lang.Boolean) vmIsModelVisibleStateFlow.state.getValue() : null);
            }

            // personaMessage supplies the text shown in the character input, while
            // editPersonaMessage above supplies its count; the two come from separate holders.
            if ((dirtyFlags & 0x620L) != 0) {
                StateFlowHolder vmPersonaMessage = null;
                if (vm != null) {
                    // read vm.personaMessage
                    vmPersonaMessage = vm.personaMessage;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmPersonaMessage);

                if (vmPersonaMessage != null) {
                    // read vm.personaMessage.getValue()
                    vmPersonaMessageGetValue = (java.lang.String) vmPersonaMessage.state.getValue();
                }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                StateFlowHolder vmIsUserInputVisibleStateFlow = null;
                if (vm != null) {
                    // read vm.isUserInputVisible
                    vmIsUserInputVisibleStateFlow = vm.isUserInputVisible;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmIsUserInputVisibleStateFlow);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUserInputVisible.getValue())
                vmIsUserInputVisible = ViewDataBinding.safeUnbox(vmIsUserInputVisibleStateFlow != null ? (java.lang.Boolean) vmIsUserInputVisibleStateFlow.state.getValue() : null);
            }

            if ((dirtyFlags & 0x680L) != 0) {
                StateFlowHolder vmEditUserMessage = null;
                if (vm != null) {
                    // read vm.editUserMessage
                    vmEditUserMessage = vm.editUserMessage;
                }
                // Re-subscribes slot 7 to the current vm's holder. A null vm passes null, which
                // drops any earlier subscription in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmEditUserMessage);

                java.lang.String vmEditUserMessageGetValue = null;
                if (vmEditUserMessage != null) {
                    // read vm.editUserMessage.getValue()
                    vmEditUserMessageGetValue = (java.lang.String) vmEditUserMessage.state.getValue();
                }
                if (vmEditUserMessageGetValue != null) {
                    // read vm.editUserMessage.getValue().length()
                    vmEditUserMessageGetValuePropertyLength = vmEditUserMessageGetValue.length();
                }
            }

            if ((dirtyFlags & 0x700L) != 0) {
                StateFlowHolder vmUserMessage = null;
                if (vm != null) {
                    // read vm.userMessage
                    vmUserMessage = vm.userMessage;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmUserMessage);

                if (vmUserMessage != null) {
                    // read vm.userMessage.getValue()
                    vmUserMessageGetValue = (java.lang.String) vmUserMessage.state.getValue();
                }
            }
        }

        // Fixed setup (hints, labels, limits, padding and theme) runs only on a full invalidate,
        // bit 0x400, and never on a view-model change alone.
        if ((dirtyFlags & 0x400L) != 0) {
            // The character input's hint uses the same string resource as the user input's label.
            this.characterTitleInput.setHintText(getRoot().getContext().getString(2131952326));
            this.characterTitleInput.setIsLengthLimit(java.lang.Boolean.TRUE);
            this.characterTitleInput.setLabelText(getRoot().getContext().getString(2131952323));
            this.characterTitleInput.setMaxHeight(160);
            // Maximum lengths come from integer resources, a different one for each input. The two
            // inputs share one padding dimension resource.
            this.characterTitleInput.setMaxLength(getRoot().getResources().getInteger(2131427347));
            this.characterTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.characterTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
            this.userTitleInput.setHintText(getRoot().getContext().getString(2131952327));
            this.userTitleInput.setIsLengthLimit(java.lang.Boolean.TRUE);
            this.userTitleInput.setLabelText(getRoot().getContext().getString(2131952326));
            this.userTitleInput.setMaxHeight(80);
            this.userTitleInput.setMaxLength(getRoot().getResources().getInteger(2131427348));
            this.userTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.userTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.characterTitleInput.setInputText(vmPersonaMessageGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.characterTitleInput.setTextCount(vmEditPersonaMessageGetValuePropertyLength);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A missing vm or null value unboxes to false, so the confirm button is disabled.
            this.confirm.setEnabled(vmIsConfirmEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // mboundView1 is the container that both included inputs sit in, so isModelVisible
            // governs both of them. isUserInputVisible below applies only to the user input's
            // root.
            ViewBindingAdapters.setVisible(this.mboundView1, vmIsModelVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.userTitleInput.setInputText(vmUserMessageGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.userTitleInput.setTextCount(vmEditUserMessageGetValuePropertyLength);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // getRoot targets the whole included layout of the user input, not a single view
            // inside it.
            ViewBindingAdapters.setVisible(this.userTitleInput.getRoot(), vmIsUserInputVisible);
        }
        // Runs after the setters above, so the children apply this pass's values in this same pass
        // rather than waiting for a rebind of their own.
        executeBindingsOn(userTitleInput);
        executeBindingsOn(characterTitleInput);
    }
    /* flag mapping
        flag 0 (0x1L): vm.isConfirmEnabled
        flag 1 (0x2L): userTitleInput
        flag 2 (0x4L): vm.editPersonaMessage
        flag 3 (0x8L): vm.isModelVisible
        flag 4 (0x10L): characterTitleInput
        flag 5 (0x20L): vm.personaMessage
        flag 6 (0x40L): vm.isUserInputVisible
        flag 7 (0x80L): vm.editUserMessage
        flag 8 (0x100L): vm.userMessage
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
