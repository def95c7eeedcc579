/*
 * Binds the long-term memories history list screen to a HistoriesViewModel, with a nested toolbar
 * and a nested count layout. executeBindings reads the model's isVisibleEmptyView flow as local
 * field 1 and its histories flow as local field 2. The first drives the toolbar action button. The
 * second drives the apply button, the count, and the colors of the two sort chips, earliest and
 * latest, from the current sort order. A 0x20 pass applies the fixed total, title and toolbar
 * type. Each pass ends by running both nested bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to them.
 */
package com.fenterio.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.fenterio.R;

public class FragmentLongTermMemoriesHistoriesBindingImpl extends FragmentLongTermMemoriesHistoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; toolbar_default is included under the root into slot 7, and
        // layout_edit_text_count under slot 2 (optionContainer) into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_default"},
            new int[] {7},
            new int[] {R.layout.toolbar_default});
        sIncludes.setIncludes(
            2,
            new String[] {"layout_edit_text_count"},
            new int[] {8},
            new int[] {R.layout.layout_edit_text_count});
        // rv_histories (slot 6) and al_filter (slot 9) are the only views located by id; the apply
        // button and the two chips occupy slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_histories, 6);
        sViewsWithIds.put(R.id.al_filter, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLongTermMemoriesHistoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLongTermMemoriesHistoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields: toolbar (0), isVisibleEmptyView (1),
        // histories (2) and the count layout (3), matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.fenterio.databinding.LayoutEditTextCountBinding) bindings[8]
            , (com.fenterio.databinding.LayoutRecyclerViewWithListStateBinding) ((bindings[6] != null) ? com.fenterio.databinding.LayoutRecyclerViewWithListStateBinding.bind((android.view.View) bindings[6]) : null)
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[9]
            , (com.fenterio.databinding.ToolbarDefaultBinding) bindings[7]
            );
        this.apply.setTag(null);
        this.earliest.setTag(null);
        this.latest.setTag(null);
        setContainedBinding(this.layoutEditTextCount);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.optionContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves exactly 0x20 pending, which lies inside the 0x32 and 0x34 masks, so the first
        // pass also computes both flow-driven blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20; the nested bindings are invalidated on
                // their own because they keep their own flags.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        layoutEditTextCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested work counts as pending here because executeBindings finishes by running both
        // nested bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutEditTextCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 107 is the id that setVm reports; other ids return false without touching state.
        if (107 == variableId) {
            setVm((memories.HistoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable memories.HistoriesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in both the 0x32 and 0x34 masks, so a new model re-reads and
            // re-registers both flows but does not repeat the 0x20 setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested bindings observe on the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutEditTextCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids used at registration; each handler sets its own
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fenterio.databinding.ToolbarDefaultBinding) object, fieldId);
            case 1 :
                return onChangeVmIsVisibleEmptyView((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHistoriesUiState((kotlinx.coroutines.flow.StateFlow<memories.HistoriesViewModel.HistoriesUiState>) object, fieldId);
            case 3 :
                return onChangeLayoutEditTextCount((com.fenterio.databinding.LayoutEditTextCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fenterio.databinding.ToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleEmptyView(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> StateFlowHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x32 block, so an emission here updates only the
                    // toolbar action button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistoriesUiState(kotlinx.coroutines.flow.StateFlow<memories.HistoriesViewModel.HistoriesUiState> StateFlowHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x34 block, which covers the apply button, chip
                    // colors and count.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEditTextCount(com.fenterio.databinding.LayoutEditTextCountBinding LayoutEditTextCount, int fieldId) {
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
            // Snapshot and clear under the lock, so bits set during this pass carry over to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsVisibleEmptyViewInverse = false;
        memories.HistoriesViewModel.HistoriesUiState vmHistoriesUiStateValue = null;
        boolean booleanToolbarLayoutEditTextCountAttachedLayoutApplyEnabled = false;
        boolean vmIsVisibleEmptyViewInverseValue = false;
        java.lang.Boolean vmIsVisibleEmptyViewValue = null;
        int androidJavaLangIntegerZeroIntegerValue = 0;
        int androidColorColorPrimaryEarliestAndroidColorColorPrimary = 0;
        memories.HistoriesViewModel vm = mVm;
        android.content.res.ColorStateList roundContainerLayoutEditTextCountValueRectangleContainerProgressDrawable = null;
        int androidColorColorPrimaryLatestAndroidColorTextColorPrimary = 0;
        android.content.res.ColorStateList colorStateListStatefulAndroidColorColorPrimaryEarliest = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmIsVisibleEmptyView = null;
        kotlinx.coroutines.flow.StateFlow<memories.HistoriesViewModel.HistoriesUiState> vmHistoriesUiState = null;
        boolean booleanToolbarLayoutEditTextCountAttachedLayoutApplyEnabledEarliestAndroidColorColorPrimaryLatestAndroidColorTextColorPrimary = false;
        boolean historiesUiStateValueSortOrderOldestAt = false;
        sorting.SortOrder historiesUiStateValueSortOrder = null;

        // 0x36 is 0x2, 0x4, 0x10 and 0x20; the toolbar and count-layout bits 0x1 and 0x8 are left
        // to those children, which run via executeBindingsOn.
        long dirtyFlagsAny = dirtyFlags & 0x36L;
        if (dirtyFlagsAny != 0) {

                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.isVisibleEmptyView
                            vmIsVisibleEmptyView = vm.isVisibleEmptyView;
                        }
                    // Registers local field 1 on the current model's empty-view flow before its
                    // value is read.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsVisibleEmptyView);


                        if (vmIsVisibleEmptyView != null) {
                            // read vm.isVisibleEmptyView.getValue()
                            vmIsVisibleEmptyViewValue = vmIsVisibleEmptyView.getValue();
                        }


                        // read !vm.isVisibleEmptyView.getValue()
                        vmIsVisibleEmptyViewInverse = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleEmptyViewValue);


                    vmIsVisibleEmptyViewInverseValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(vmIsVisibleEmptyViewInverse));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.histories
                            vmHistoriesUiState = vm.histories;
                        }
                    // Registers local field 2 on the histories flow, so its emissions mark only
                    // bit 0x4.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmHistoriesUiState);


                        if (vmHistoriesUiState != null) {
                            // read vm.histories.getValue()
                            vmHistoriesUiStateValue = vmHistoriesUiState.getValue();
                        }


                        // Without a state value, apply stays disabled, the count stays 0 and
                        // sortOrder stays null.
                        if (vmHistoriesUiStateValue != null) {
                            // read vm.histories.getValue().applyEnabled
                            booleanToolbarLayoutEditTextCountAttachedLayoutApplyEnabled = vmHistoriesUiStateValue.applyEnabled;
                            // read vm.histories.getValue().count
                            androidJavaLangIntegerZeroIntegerValue = vmHistoriesUiStateValue.count;
                            // read vm.histories.getValue().sortOrder
                            historiesUiStateValueSortOrder = vmHistoriesUiStateValue.sortOrder;
                        }


                        // read vm.histories.getValue().sortOrder == sorting.SortOrder.OLDEST_AT
                        historiesUiStateValueSortOrderOldestAt = (historiesUiStateValueSortOrder) == (sorting.SortOrder.OLDEST_AT);
                        // read vm.histories.getValue().sortOrder == sorting.SortOrder.CREATED_AT
                        booleanToolbarLayoutEditTextCountAttachedLayoutApplyEnabledEarliestAndroidColorColorPrimaryLatestAndroidColorTextColorPrimary = (historiesUiStateValueSortOrder) == (sorting.SortOrder.CREATED_AT);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(historiesUiStateValueSortOrderOldestAt) {
                                dirtyFlags |= 0x2200L;
                        }
                        else {
                                dirtyFlags |= 0x1100L;
                        }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(booleanToolbarLayoutEditTextCountAttachedLayoutApplyEnabledEarliestAndroidColorColorPrimaryLatestAndroidColorTextColorPrimary) {
                                dirtyFlags |= 0x880L;
                        }
                        else {
                                dirtyFlags |= 0x440L;
                        }
                    }


                        // the earliest chip is highlighted for OLDEST_AT, the latest chip for CREATED_AT
                        colorStateListStatefulAndroidColorColorPrimaryEarliest = ColorStateList.valueOf((historiesUiStateValueSortOrderOldestAt) ? (getColorFromResource(earliest, 2131100929)) : (getColorFromResource(earliest, 2131099811)));
                        androidColorColorPrimaryEarliestAndroidColorColorPrimary = ((historiesUiStateValueSortOrderOldestAt) ? (getColorFromResource(earliest, 2131100929)) : (getColorFromResource(earliest, 2131101112)));
                        // The latest chip mirrors the earliest one, keyed on CREATED_AT; for
                        // example, sortOrder CREATED_AT highlights latest and leaves earliest
                        // plain, and any other order leaves latest plain.
                        androidColorColorPrimaryLatestAndroidColorTextColorPrimary = ((booleanToolbarLayoutEditTextCountAttachedLayoutApplyEnabledEarliestAndroidColorColorPrimaryLatestAndroidColorTextColorPrimary) ? (getColorFromResource(latest, 2131100929)) : (getColorFromResource(latest, 2131101112)));
                        roundContainerLayoutEditTextCountValueRectangleContainerProgressDrawable = ColorStateList.valueOf((booleanToolbarLayoutEditTextCountAttachedLayoutApplyEnabledEarliestAndroidColorColorPrimaryLatestAndroidColorTextColorPrimary) ? (getColorFromResource(latest, 2131100929)) : (getColorFromResource(latest, 2131099811)));
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Every value written in this block comes from the same histories snapshot, so the
            // apply button, chip colors and count stay consistent with each other.
            this.apply.setEnabled(booleanToolbarLayoutEditTextCountAttachedLayoutApplyEnabled);
            this.earliest.setTextColor(androidColorColorPrimaryEarliestAndroidColorColorPrimary);
            this.earliest.setChipStrokeColor(colorStateListStatefulAndroidColorColorPrimaryEarliest);
            this.latest.setTextColor(androidColorColorPrimaryLatestAndroidColorTextColorPrimary);
            this.latest.setChipStrokeColor(roundContainerLayoutEditTextCountValueRectangleContainerProgressDrawable);
            this.layoutEditTextCount.setCount(androidJavaLangIntegerZeroIntegerValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Fixed total, title and toolbar type read from resources; they run only on the first
            // pass or after invalidateAll.
            this.layoutEditTextCount.setTotal(this.getRoot().getResources().getInteger(2131427371));
            this.toolbar.setTitle(this.getRoot().getContext().getString(2131952007));
            this.toolbar.setToolbarType(com.fenterio.common.model.ToolbarType.DELETE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The toolbar action button is enabled exactly when the empty view is not reported
            // visible.
            this.toolbar.setIsActionButtonEnabled(vmIsVisibleEmptyViewInverseValue);
        }
        // The nested bindings run last so they render the count, total and toolbar values set
        // above.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutEditTextCount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.isVisibleEmptyView
        flag 2 (0x4L): vm.histories
        flag 3 (0x8L): layoutEditTextCount
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.histories.getValue().sortOrder != CREATED_AT
        flag 7 (0x80L): vm.histories.getValue().sortOrder == CREATED_AT
        flag 8 (0x100L): vm.histories.getValue().sortOrder != OLDEST_AT
        flag 9 (0x200L): vm.histories.getValue().sortOrder == OLDEST_AT
        flag 10 (0x400L): vm.histories.getValue().sortOrder != CREATED_AT
        flag 11 (0x800L): vm.histories.getValue().sortOrder == CREATED_AT
        flag 12 (0x1000L): vm.histories.getValue().sortOrder != OLDEST_AT
        flag 13 (0x2000L): vm.histories.getValue().sortOrder == OLDEST_AT
    flag mapping end*/
}
