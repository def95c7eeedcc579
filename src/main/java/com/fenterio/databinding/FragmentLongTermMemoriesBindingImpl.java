/*
 * Binds the long-term memories editing screen to a LongTermMemoriesViewModel, with two nested
 * bindings: a default toolbar and an edit-text container. executeBindings reads two flows from the
 * model, longTermMemoriesUiState as local field 1 and isSaveEnabled as local field 3. It pushes
 * their values into the auto-update switch, the container's text and character count, the
 * toolbar's action button and the save button. Fixed settings for the container and toolbar are
 * applied only when bit 0x20, set by invalidateAll, is pending. Every pass ends by running both
 * nested bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner all forward to both
 * of them.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.fenterio.R;

public class FragmentLongTermMemoriesBindingImpl extends FragmentLongTermMemoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the toolbar layout is included under the root (slot 0) into slot 4,
        // and the edit container layout under slot 1 into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_default"},
            new int[] {4},
            new int[] {R.layout.toolbar_default});
        sIncludes.setIncludes(
            1,
            new String[] {"layout_censorship_full_edit_container"},
            new int[] {5},
            new int[] {R.layout.layout_censorship_full_edit_container});
        sViewsWithIds = new SparseIntArray();
        // Only tv_auto_update needs an id lookup (slot 6); the switch and save button sit in slots
        // 2 and 3 and are found without entries here.
        sViewsWithIds.put(R.id.tv_auto_update, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLongTermMemoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLongTermMemoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields: toolbar (0), the UI-state flow (1), the
        // edit container (2) and the save-enabled flow (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.fenterio.databinding.HistoryContentContainer) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.fenterio.databinding.ToolbarDefaultBinding) bindings[4]
            );
        this.autoUpdateSwitch.setTag(null);
        // Registering the included bindings as contained ties them to this binding so they are
        // rebound and observed together with it.
        setContainedBinding(this.historyContentContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.save.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves exactly 0x20 pending, so the first pass applies the fixed setup and also runs
        // both flow blocks, since 0x20 is part of the 0x32 and 0x38 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces every other pending bit; the nested bindings are
                // invalidated separately because their own flags live inside them.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        historyContentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either nested binding counts as pending here too, since
        // executeBindings finishes by running both of them.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (historyContentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 107 is the id setVm reports via notifyPropertyChanged; other ids return false and change
        // nothing.
        if (107 == variableId) {
            setVm((memories.LongTermMemoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable memories.LongTermMemoriesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in both the 0x32 and 0x38 masks, so a new model makes the next pass
            // re-read and re-register both of its flows; it does not repeat the fixed setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps observation in the nested bindings on the same lifecycle as
        // this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
        historyContentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to updateStateFlowRegistration and
        // setContainedBinding; each handler ORs in its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenterio.databinding.ToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeVmLongTermMemoriesUiState((kotlinx.coroutines.flow.StateFlow<memories.LongTermMemoriesViewModel.LongTermMemoriesUiState>) object, fieldId);
            case 2 :
                return onChangeHistoryContentContainer((com.fenterio.databinding.HistoryContentContainer) object, fieldId);
            case 3 :
                return onChangeVmIsSaveEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenterio.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        // Each handler reacts only to BR._all and returns true so the base class schedules a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLongTermMemoriesUiState(kotlinx.coroutines.flow.StateFlow<memories.LongTermMemoriesViewModel.LongTermMemoriesUiState> StateFlowHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x32 block, so a UI-state emission refreshes the
                    // switch, text, count and action button but not the save button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryContentContainer(com.fenterio.databinding.HistoryContentContainer HistoryContentContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSaveEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> StateFlowHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x38 block, so an isSaveEnabled emission touches
                    // only the save button.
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
            // Snapshot and clear under the lock, so flags raised during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int integerToolbarHistoryContentinputTextLength = 0;
        boolean booleanToolbarHistoryContentautoUpdateEnabled = false;
        boolean booleanToolbarHistoryContentactionButtonEnabled = false;
        java.lang.String vmLongTermMemoriesUiStateInputText = null;
        boolean booleanProtectedViewDataBindingSafeUnboxVmIsSaveEnabledValue = false;
        memories.LongTermMemoriesViewModel vm = mVm;
        java.lang.Boolean vmIsSaveEnabledValue = null;
        memories.LongTermMemoriesViewModel.LongTermMemoriesUiState vmLongTermMemoriesUiStateValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmIsSaveEnabled = null;
        kotlinx.coroutines.flow.StateFlow<memories.LongTermMemoriesViewModel.LongTermMemoriesUiState> vmLongTermMemoriesUiState = null;

        // 0x3a is 0x2, 0x8, 0x10 and 0x20; the toolbar and container bits 0x1 and 0x4 are outside
        // it, and those children are brought up to date by executeBindingsOn at the end.
        long dirtyFlagsAny = dirtyFlags & 0x3aL;
        if (dirtyFlagsAny != 0) {


                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.longTermMemoriesUiState
                            vmLongTermMemoriesUiState = vm.longTermMemoriesUiState;
                        }
                        // Registers local field 1 on the current model's UI-state flow so that its
                        // emissions reach onChangeVmLongTermMemoriesUiState.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLongTermMemoriesUiState);


                        if (vmLongTermMemoriesUiState != null) {
                            // read vm.longTermMemoriesUiState.getValue()
                            vmLongTermMemoriesUiStateValue = vmLongTermMemoriesUiState.getValue();
                        }


                        // With no model, flow or state value, the switch and action button get
                        // false and the input text stays null.
                        if (vmLongTermMemoriesUiStateValue != null) {
                            // read vm.longTermMemoriesUiState.getValue().autoUpdateEnabled
                            booleanToolbarHistoryContentautoUpdateEnabled = vmLongTermMemoriesUiStateValue.autoUpdateEnabled;
                            // read vm.longTermMemoriesUiState.getValue().actionButtonEnabled
                            booleanToolbarHistoryContentactionButtonEnabled = vmLongTermMemoriesUiStateValue.actionButtonEnabled;
                        // read vm.longTermMemoriesUiState.getValue().inputText
                        vmLongTermMemoriesUiStateInputText = vmLongTermMemoriesUiStateValue.inputText;
                        }


                    // The count is the input text's length, 0 when the text is null; for example,
                    // inputText "hello" gives a count of 5.
                    if (vmLongTermMemoriesUiStateInputText != null) {
                        // read (vm.longTermMemoriesUiState.getValue().inputText).length()
                        integerToolbarHistoryContentinputTextLength = vmLongTermMemoriesUiStateInputText.length();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.isSaveEnabled
                            vmIsSaveEnabled = vm.isSaveEnabled;
                        }
                        // Registers local field 3 on the isSaveEnabled flow, separately from field
                        // 1, so each flow dirties only its own block.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsSaveEnabled);


                        if (vmIsSaveEnabled != null) {
                            // read vm.isSaveEnabled.getValue()
                            vmIsSaveEnabledValue = vmIsSaveEnabled.getValue();
                        }


                        // A null value leaves the save flag false, so the save button is disabled
                        // until the flow holds true.
                        if (vmIsSaveEnabledValue != null) {
                            // read vm.isSaveEnabled.getValue()
                            booleanProtectedViewDataBindingSafeUnboxVmIsSaveEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSaveEnabledValue);
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // These four setters always run together, so the switch, container text, count and
            // action button are updated from the same state snapshot.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoUpdateSwitch, booleanToolbarHistoryContentautoUpdateEnabled);
            this.historyContentContainer.setInputText(vmLongTermMemoriesUiStateInputText);
            this.historyContentContainer.setTextCount(integerToolbarHistoryContentinputTextLength);
            this.toolbar.setIsActionButtonEnabled(booleanToolbarHistoryContentactionButtonEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Fixed container and toolbar settings read from resources; they run only under 0x20,
            // that is, on the first pass and after invalidateAll.
            this.historyContentContainer.setHintText(this.getRoot().getContext().getString(2131952354));
            this.historyContentContainer.setIsLengthLimit(false);
            this.historyContentContainer.setLabelText(this.getRoot().getContext().getString(2131951997));
            this.historyContentContainer.setMaxLength(this.getRoot().getResources().getInteger(2131427370));
            this.historyContentContainer.setPaddingValue(this.getRoot().getResources().getDimension(2131166037));
            this.historyContentContainer.setTheme(com.fenterio.common.model.CensorshipEditTextTheme.TRANSPARENT_BACKGROUND_COUNT_COLOR_EDIT_TEXT_INPUT);
            this.toolbar.setTitle(this.getRoot().getContext().getString(2131952011));
            this.toolbar.setToolbarType(com.fenterio.common.model.ToolbarType.HISTORIES);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.save.setEnabled(booleanProtectedViewDataBindingSafeUnboxVmIsSaveEnabledValue);
        }
        // The nested bindings run after their inputs have been set above, so they render the
        // values from this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(historyContentContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.longTermMemoriesUiState
        flag 2 (0x4L): historyContentContainer
        flag 3 (0x8L): vm.isSaveEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
