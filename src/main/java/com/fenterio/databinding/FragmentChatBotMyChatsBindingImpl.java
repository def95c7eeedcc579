/*
 * Binds an edit-mode layout with an exit button, a select-all row, a bottom box and an included
 * toolbar to a view model that exposes four boolean state flows. Setters and change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the flows whose bits are set, re-registers them for observation
 * and writes the results to the views. The included toolbar binding shares invalidation, pending
 * checks and the lifecycle owner with this binding, and its own bindings run at the end of every
 * pass.
 */
package com.fenterio.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.common.model.ToolbarType;

public class FragmentChatBotMyChatsBindingImpl extends FragmentChatBotMyChatsBinding {

    /**
     * The root (slot 0) includes one toolbar layout, and its binding is placed in slot 7 of the
     * 11-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 6, 8, 9 and 10, so
     * mapBindings can still hand them to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {7},
            new int[] {2131559042});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362890, 6);
        sViewsWithIds.put(2131363334, 8);
        sViewsWithIds.put(2131363222, 9);
        sViewsWithIds.put(2131362024, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-update bits: 0x1 exit-enabled flow, 0x2 empty flow, 0x4 toolbar, 0x8 all-selected
     * flow, 0x10 bottom-box flow, 0x20 vm replaced, 0x40 full refresh. Bits from 0x80 upward are
     * set only inside executeBindings to pick colors and labels. The initial -1 marks everything
     * dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBotMyChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, which the private
        // constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotMyChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching cases 0 to 4 in onFieldChange.
        // Slot 6 is wrapped in an IncludedViewBinding only when that view was found.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , bindings[6] != null ? IncludedViewBinding.bind((View) bindings[6]) : null
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.fenterio.databinding.ToolbarChatBotBinding) bindings[7]
            );
        // The tags that identified these views during mapping are cleared so they do not stay on
        // the views.
        this.allCheckbox.setTag(null);
        this.bottomBox.setTag(null);
        this.exit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAll.setTag(null);
        this.selectionLayout.setTag(null);
        // Registers the toolbar as a child binding so that it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every mask in executeBindings, so
                // this bit alone makes every block run.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is refreshed separately because its bindings are tracked by its own dirty
        // flags.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included toolbar still has bindings to
        // run.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((mychats.ChatBotMyChatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable mychats.ChatBotMyChatsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every vm-derived mask, so a new vm re-reads all four flows and moves
            // their registrations to the new vm's flows. A null vm clears every registration, and
            // every value falls back to false.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar observes with the same lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration. Slots 0, 1, 3 and 4 come from
        // updateStateFlowRegistration in executeBindings, and slot 2 is the toolbar. Any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsExitEnabled((observable.ObservableValue2<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((observable.ObservableValue2<Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.fenterio.databinding.ToolbarChatBotBinding) object, fieldId);
            case 3 :
                return onChangeVmIsAllSelected((observable.ObservableValue2<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsBottomBoxVisible((observable.ObservableValue2<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsExitEnabled(observable.ObservableValue2<Boolean> VmIsExitEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit dirty. Returning true asks
        // the framework for a rebind. The handlers below follow the same pattern with their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(observable.ObservableValue2<Boolean> VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenterio.databinding.ToolbarChatBotBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAllSelected(observable.ObservableValue2<Boolean> VmIsAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBottomBoxVisible(observable.ObservableValue2<Boolean> VmIsBottomBoxVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mychats.ChatBotMyChatsViewModel Vm = mVm;
        boolean exitEnabled = false;
        int exitTintColor = 0;
        observable.StateFlowHolder VmIsEmpty = null;
        java.lang.Boolean VmIsEmptyGet = null;
        boolean VmIsEmpty0 = false;
        boolean allSelected = false;
        boolean bottomBoxVisible = false;

        // 0x7b covers every bit except the toolbar's 0x4. A change that affects only the toolbar
        // skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                observable.StateFlowHolder VmIsExitEnabled = null;
                if (Vm != null) {
                    // read vm.isExitEnabled
                    VmIsExitEnabled = Vm.isExitEnabled;
                }
                // Slot 0 follows whichever flow the current vm holds. A null holder removes the
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmIsExitEnabled);
                // safeUnbox turns a null vm, holder or value into false, which leaves the exit
                // button disabled.
                exitEnabled = ViewDataBinding.safeUnbox(VmIsExitEnabled != null ? (java.lang.Boolean) VmIsExitEnabled.flow.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    // Records the outcome for later: 0x1000 when enabled, 0x800 when disabled.
                    dirtyFlags |= exitEnabled ? 0x1000L : 0x800L;
                }
                // The tint color resource is chosen by the enabled state. It is applied below only
                // under the same 0x61 mask.
                exitTintColor = ViewDataBinding.getColorFromResource(exit, exitEnabled ? 2131099812 : 2131099813);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (Vm != null) {
                    // read vm.isEmpty
                    VmIsEmpty = Vm.isEmpty;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, VmIsEmpty);
                if (VmIsEmpty != null) {
                    VmIsEmptyGet = (java.lang.Boolean) VmIsEmpty.flow.getValue();
                }
                // VmIsEmpty0 is true when the list has items. A null value unboxes to false and so
                // counts as having items.
                VmIsEmpty0 = !ViewDataBinding.safeUnbox(VmIsEmptyGet);
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                observable.StateFlowHolder VmIsAllSelected = null;
                if (Vm != null) {
                    // read vm.isAllSelected
                    VmIsAllSelected = Vm.isAllSelected;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, VmIsAllSelected);
                allSelected = ViewDataBinding.safeUnbox(VmIsAllSelected != null ? (java.lang.Boolean) VmIsAllSelected.flow.getValue() : null);
                if ((dirtyFlags & 0x6aL) != 0) {
                    // 0x4000 (all selected) triggers the block below, which reads isEmpty even
                    // when its own 0x2 bit is clear.
                    dirtyFlags |= allSelected ? 0x4000L : 0x2000L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                observable.StateFlowHolder VmIsBottomBoxVisible = null;
                if (Vm != null) {
                    // read vm.isBottomBoxVisible
                    VmIsBottomBoxVisible = Vm.isBottomBoxVisible;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, VmIsBottomBoxVisible);
                bottomBoxVisible = ViewDataBinding.safeUnbox(VmIsBottomBoxVisible != null ? (java.lang.Boolean) VmIsBottomBoxVisible.flow.getValue() : null);
            }
        }
        java.lang.String toolbarTitle = null;
        if ((dirtyFlags & 0x40L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            if (resources != null) {
                // The toolbar title is constant, so it is loaded only on a full refresh.
                toolbarTitle = resources.getString(2131952402);
            }
        }
        // the emptiness is needed again when everything is selected
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: only isAllSelected changes, to true, so dirtyFlags is 0x8. The 0x62 block
            // was skipped and VmIsEmpty0 is still false. The 0x6a block set 0x4000, so isEmpty is
            // read here, and a non-empty list makes VmIsEmpty0 true.
            if (Vm != null) {
                VmIsEmpty = Vm.isEmpty;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, VmIsEmpty);
            if (VmIsEmpty != null) {
                VmIsEmptyGet = (java.lang.Boolean) VmIsEmpty.flow.getValue();
            }
            VmIsEmpty0 = !ViewDataBinding.safeUnbox(VmIsEmptyGet);
        }
        boolean selectAllChecked = false;
        int selectAllTextColor = 0;
        if ((dirtyFlags & 0x6aL) != 0) {
            // checked only when all chats are selected and the list is not empty
            selectAllChecked = allSelected ? VmIsEmpty0 : false;
            if ((dirtyFlags & 0x6aL) != 0) {
                // 0x500 contains 0x100 (the checked label) and 0x280 contains 0x80 (the unchecked
                // label), so the next block loads only the label that is needed.
                dirtyFlags |= selectAllChecked ? 0x500L : 0x280L;
            }
            selectAllTextColor = ViewDataBinding.getColorFromResource(selectAll, selectAllChecked ? 2131100929 : 2131101113);
        }
        java.lang.String selectAllCheckedText = null;
        java.lang.String selectAllUncheckedText = null;
        if ((dirtyFlags & 0x180L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            if ((dirtyFlags & 0x80L) != 0 && resources != null) {
                selectAllUncheckedText = resources.getString(2131952303);
            }
            if ((dirtyFlags & 0x100L) != 0 && resources != null) {
                selectAllCheckedText = resources.getString(2131952300);
            }
        }
        // This is null outside 0x6a, but it is only used inside that mask.
        java.lang.String selectAllText = (dirtyFlags & 0x6aL) != 0 ? (selectAllChecked ? selectAllCheckedText : selectAllUncheckedText) : null;

        if ((dirtyFlags & 0x6aL) != 0) {
            this.allCheckbox.setSelected(selectAllChecked);
            this.selectAll.setTextColor(selectAllTextColor);
            this.selectAll.setText(selectAllText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // One flag shows or hides the checkbox, the bottom box and the selection layout
            // together.
            adapter.Prerequisites.setIsVisible(this.allCheckbox, bottomBoxVisible);
            adapter.Prerequisites.setIsVisible(this.bottomBox, bottomBoxVisible);
            adapter.Prerequisites.setIsVisible(this.selectionLayout, bottomBoxVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setBackgroundTintList exists from API 21. Older devices get only the enabled state.
            if(getBuildSdkInt() >= 21) { this.exit.setBackgroundTintList(ColorStateList.valueOf(exitTintColor));
            }
            this.exit.setEnabled(exitEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The toolbar's apply action is shown only while the list has items.
            this.toolbar.setIsApplyVisible(VmIsEmpty0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These toolbar settings never change, so they are written only on a full refresh.
            this.toolbar.setIsMoreVisible(Boolean.FALSE);
            this.toolbar.setTitle(toolbarTitle);
            this.toolbar.setToolbarType(ToolbarType.EDIT);
        }
        // Runs the toolbar's pending bindings now, so the values set above reach its views within
        // this pass.
        executeBindingsOn(toolbar);
    }



}
