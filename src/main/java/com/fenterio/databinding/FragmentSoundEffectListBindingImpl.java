/*
 * Enables the apply text view only while SoundEffectViewModel.selected holds a non-null item.
 * selected is wrapped by LiveDataConverter.getAsHolder and observed as local field 0. A selected
 * change sets flag 0, setVm sets flag 1 and invalidateAll sets flag 2. executeBindings re-reads
 * selected whenever any of these is set and then updates apply. The expected-layout include is
 * bound as a child binding when present in the layout.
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

public class FragmentSoundEffectListBindingImpl extends FragmentSoundEffectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The include is slot 2; apply (slot 1) and the root (slot 0) are found by tag.
        sViewsWithIds.put(R.id.expected_layout_include, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSoundEffectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the highest id-mapped slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSoundEffectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: vm.selected under local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[3]
            , bindings[2] != null ? ExpectedLayoutLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[4]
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
                // 0x4 is flag 2, which lies in the 0x7 mask, so the first pass evaluates apply.
                mDirtyFlags = 0x4L;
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
            // 0x2 is flag 1 (vm). A new or null view model re-reads selected and re-registers its
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((ObservableValue2<SoundEffectItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelected(ObservableValue2<SoundEffectItem> VmSelected, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1 and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        boolean vmSelectedGetValueNull = false;
        SoundEffectViewModel vm = mVm;
        boolean nextEnabled = false;
        StateFlowHolder vmSelectedHolder1 = null;
        SoundEffectItem vmSelectedGetValue = null;

        // 0x7 covers all three flags, so any one of them re-reads selected through the current vm.
        long dirtyFlagsBitwiseAnd0 = (dirtyFlags & 0x7L);
        if ((dirtyFlagsBitwiseAnd0 != 0)) {
            // With no view model the holder stays null, the registration for field 0 is dropped
            // and apply ends up disabled.
            if (vm != null) {
                // read vm.selected
                vmSelectedHolder1 = LiveDataConverter.getAsHolder(vm.selected);
            }
            // Re-points local field 0 at the holder for the current vm.selected, so later
            // emissions call onChangeVmSelected.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSelectedHolder1);
            if (vmSelectedHolder1 != null) {
                // read vm.selected.getValue()
                vmSelectedGetValue = (SoundEffectItem) vmSelectedHolder1.stateFlow.getValue();


                // read (vm.selected.getValue()) != (null)
                vmSelectedGetValueNull = (vmSelectedGetValue) != (null);
            }


            // read (vm.selected.getValue()) != (null) ? true : false
            nextEnabled = vmSelectedGetValueNull ? true : false;
        }
        // Example: selected emits an item, so 0x1 is set and apply is enabled. If selected later
        // emits null, apply is disabled again.
        if ((dirtyFlags & 0x7L) != 0) {
            this.apply.setEnabled(nextEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.selected
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
