/*
 * Drives the apply text view from a SoundEffectViewModel: its visibility follows showApply, and it
 * is enabled only while selected holds a non-null item. Both values pass through
 * LiveDataConverter.getAsHolder and are observed as local fields 0 (showApply) and 1 (selected).
 * Their changes set flags 0x1 and 0x2, setVm sets 0x4 and invalidateAll sets 0x8. executeBindings
 * uses mask 0xd for the visibility path and 0xe for the enabled path, so a change to one value
 * does not touch the other's view property.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.R;

import converter.LiveDataConverter;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import soundeffect.SoundEffectViewModel;
import sounds.SoundEffects.SoundEffectItem;
import view.ViewBindingAdapters;

public class FragmentSoundEffectParentBindingImpl extends FragmentSoundEffectParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are reached by id in slots 2 to 5; apply (slot 1) and the root (slot 0) are
        // found by tag.
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSoundEffectParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the highest id-mapped slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSoundEffectParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: showApply (id 0) and selected (id 1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.apply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is in both 0xd and 0xe, so the first pass sets both
                // visibility and enabled state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((SoundEffectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SoundEffectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null view model re-reads both values and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateStateFlowRegistration below; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowApply((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSelected((ObservableValue2<SoundEffectItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowApply(ObservableValue2<java.lang.Boolean> VmShowApply, int fieldId) {
        // Only a whole-value change (fieldId 0) marks showApply dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(ObservableValue2<SoundEffectItem> VmSelected, int fieldId) {
        // Only a whole-value change (fieldId 0) marks selected dirty.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock lets emissions during the pass schedule another
            // one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoundEffectItem vmSelectedGetValue = null;
        java.lang.Boolean vmShowApplyGetValue = null;
        SoundEffectViewModel vm = mVm;
        boolean vmSelectedGetValueNull = false;
        boolean nextEnabled = false;
        boolean nextVisible = false;
        StateFlowHolder vmShowApplyHolder1 = null;
        StateFlowHolder vmSelectedHolder1 = null;

        long dirtyFlagsBitwiseAnd0 = (dirtyFlags & 0xfL);
        if ((dirtyFlagsBitwiseAnd0 != 0)) {
            // 0xd is showApply (0x1), vm (0x4) and invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.showApply
                    vmShowApplyHolder1 = LiveDataConverter.getAsHolder(vm.showApply);
                }
                // Re-points local field 0 at the current showApply holder; with no view model it
                // is unregistered and nextVisible stays false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmShowApplyHolder1);
                if (vmShowApplyHolder1 != null) {
                    // read vm.showApply.getValue()
                    vmShowApplyGetValue = (java.lang.Boolean) vmShowApplyHolder1.stateFlow.getValue();
                }


                // read vm.showApply.getValue().booleanValue()
                nextVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmShowApplyGetValue);
            }
            // 0xe is selected (0x2), vm (0x4) and invalidateAll (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.selected
                    vmSelectedHolder1 = LiveDataConverter.getAsHolder(vm.selected);
                }
                // Re-points local field 1 at the current selected holder; with no view model it is
                // unregistered and nextEnabled stays false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSelectedHolder1);
                if (vmSelectedHolder1 != null) {
                    // read vm.selected.getValue()
                    vmSelectedGetValue = (SoundEffectItem) vmSelectedHolder1.stateFlow.getValue();


                    // read (vm.selected.getValue()) != (null)
                    vmSelectedGetValueNull = (vmSelectedGetValue) != (null);
                }


                // read (vm.selected.getValue()) != (null) ? true : false
                nextEnabled = vmSelectedGetValueNull ? true : false;
            }
        }
        // Example: selected emits an item, so only 0x2 is set. apply is enabled here, but the
        // visibility call below is skipped because 0x2 is not in 0xd.
        if ((dirtyFlags & 0xeL) != 0) {
            this.apply.setEnabled(nextEnabled);
        }
        // A null showApply value unboxes to false, so apply is given visible=false.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setVisible(this.apply, nextVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.showApply
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
