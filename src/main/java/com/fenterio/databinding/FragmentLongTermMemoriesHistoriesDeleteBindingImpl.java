/*
 * Binds the long-term memories delete screen: the vm's UI state drives whether the included
 * toolbar's action button is enabled, and a full refresh also gives the toolbar a fixed title
 * string and the DELETE toolbar type. Setters and change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * pushes values only for the groups whose bits were set. The nested toolbar binding shares this
 * binding's lifecycle owner, invalidation and pending-binding checks, and it is executed last.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import memories.LongTermMemoriesDeleteViewModel;

public class FragmentLongTermMemoriesHistoriesDeleteBindingImpl extends FragmentLongTermMemoriesHistoriesDeleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 5 slots, the same count passed to mapBindings; the include under slot 0
        // places the toolbar layout into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {3},
            new int[] {2131559044});
        // Views found by id go into slots 2 and 4, which the private constructor hands on as the
        // common recycler-view include and the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362812, 2);
        sViewsWithIds.put(2131363222, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLongTermMemoriesHistoriesDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count given here must equal the size of sIncludes, or the include and id
        // lookups would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLongTermMemoriesHistoriesDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is the toolbar and id 1 is the UI
        // state, matching the cases in onFieldChange. Slot 2 is wrapped in its own binding only
        // when a view was found, so that field can be null.
        super(bindingComponent, root, 2
            , bindings[2] != null ? com.fenterio.databinding.CommonRecyclerViewBinding.bind((View) bindings[2]) : null
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[4]
            , (com.fenterio.databinding.ToolbarDefaultBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags used to locate these views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the toolbar as a contained binding makes its changes come back here as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first bind; invalidateAll replaces the all-ones starting flags with the
        // init bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it lies inside both masks that executeBindings tests
                // (0xe and 0x8), so a full refresh still re-reads the UI state and reapplies the
                // title and toolbar type.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the toolbar also counts, because executeBindings ends by running that
        // binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id of vm; any other id leaves variableSet false, so the caller learns the
        // variable is not declared here.
        if (107 == variableId) {
            setVm((LongTermMemoriesDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LongTermMemoriesDeleteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xe, so a new vm makes executeBindings register the new
            // vm's UI state holder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenterio.databinding.ToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeVmLongTerMemoriesDeleteUiState((Ze.n0_2<LongTermMemoriesDeleteViewModel.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenterio.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        // Bit 0x1 falls outside masks 0xe and 0x8, so a toolbar change triggers a rebind without
        // reapplying any toolbar value from this class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLongTerMemoriesDeleteUiState(Ze.n0_2<LongTermMemoriesDeleteViewModel.UiState> VmLongTerMemoriesDeleteUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies inside mask 0xe, so a new UI state value makes the next bind
                    // re-read isActionButtonEnabled.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a change that arrives
            // during the bind sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isActionButtonEnabled = false;
        LongTermMemoriesDeleteViewModel vm = mVm;
        Ze.b0_2 vmLongTerMemoriesDeleteUiState = null;
        LongTermMemoriesDeleteViewModel.UiState vmLongTerMemoriesDeleteUiStateIsActionButtonEnabled = null;
        boolean isActionButtonEnabled1 = false;

        // 0xe covers the UI state (0x2), vm (0x4) and init (0x8) bits.
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.longTerMemoriesDeleteUiState
                    vmLongTerMemoriesDeleteUiState = vm.longTerMemoriesDeleteUiState;
                }
                // Registering on every pass keeps local field 1 tied to the current vm's holder,
                // and later changes to that holder arrive through onFieldChange case 1. With a
                // null vm the holder stays null, so isActionButtonEnabled stays false and the
                // button is disabled.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLongTerMemoriesDeleteUiState);

                if (vmLongTerMemoriesDeleteUiState != null) {
                    // read vm.longTerMemoriesDeleteUiState.getValue()
                    vmLongTerMemoriesDeleteUiStateIsActionButtonEnabled = (LongTermMemoriesDeleteViewModel.UiState) vmLongTerMemoriesDeleteUiState.a.getValue();
                }
                if (vmLongTerMemoriesDeleteUiStateIsActionButtonEnabled != null) {
                    // read vm.longTerMemoriesDeleteUiState.getValue().isActionButtonEnabled
                    isActionButtonEnabled1 = vmLongTerMemoriesDeleteUiStateIsActionButtonEnabled.isActionButtonEnabled;
                }
                isActionButtonEnabled = isActionButtonEnabled1;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setIsActionButtonEnabled(isActionButtonEnabled);
        }
        // The title and toolbar type never change, so they are set only when the init bit 0x8 is
        // present.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setTitle(getRoot().getContext().getString(2131952302));
            this.toolbar.setToolbarType(com.fenterio.common.model.ToolbarType.DELETE);
        }
        // Runs the toolbar's own bindings after its inputs were set above, so the same pass shows
        // them.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.longTerMemoriesDeleteUiState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
