/*
 * Binds a top-up screen's ViewPager2 to a TopUpViewModel, so that the pager accepts or refuses
 * user swipes according to the view model's isUserInputEnabled value. Three dirty bits exist: 0x1
 * for a change of that value, 0x2 for a new view model, and 0x4 for a full refresh. setVm and the
 * change handler only set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock and re-applies the single value.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTopUpBindingImpl extends FragmentTopUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by these view ids, while slots 0 and 1 come from binding tags,
        // which is why only the root layout and viewPager2 have their tags cleared below.
        sViewsWithIds.put(2131363609, 2);
        sViewsWithIds.put(2131362844, 3);
        sViewsWithIds.put(2131362097, 4);
        sViewsWithIds.put(2131362838, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, matching case 0 in onFieldChange and the
        // registration in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers a full pass, because executeBindings tests every bit with
                // the one mask 0x7.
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
            setVm((com.fenterio.topup.TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenterio.topup.TopUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUserInputEnabled((observable.ObservableValue2<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; the new value is read again from the view model in
     * executeBindings, not from this argument.
     */
    private boolean onChangeVmIsUserInputEnabled(observable.ObservableValue2<java.lang.Boolean> VmIsUserInputEnabled, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsUserInputEnabledBoolean = false;
        observable.ReadonlyObservableValue vmIsUserInputEnabled = null;
        java.lang.Boolean vmIsUserInputEnabledGetValue = null;
        com.fenterio.topup.TopUpViewModel Vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.isUserInputEnabled
                    vmIsUserInputEnabled = Vm.isUserInputEnabled;
                }
                // Registration goes through the StateFlow path rather than the LiveData one; when
                // Vm is null it passes null, which drops the registration held in slot 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsUserInputEnabled);


                if (vmIsUserInputEnabled != null) {
                    // read Vm.isUserInputEnabled.getValue()
                    vmIsUserInputEnabledGetValue = (java.lang.Boolean) vmIsUserInputEnabled.source.getValue();
                }


                // read safeUnbox(Vm.isUserInputEnabled.getValue())
                vmIsUserInputEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUserInputEnabledGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null value, safeUnbox yields false, so user swiping on the
            // pager is turned off until a true value arrives.
            this.viewPager2.setUserInputEnabled(vmIsUserInputEnabledBoolean);
        }
    }
    // dirty flag fields
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isUserInputEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
