/*
 * Shows which of three gender options is selected by setting the selected state of three image
 * views from the gender holder of a CreateChatbotAssetsBaseViewModel. setVm and changes to the
 * observed gender holder set bits in mDirtyFlags. executeBindings copies and clears those bits
 * and, when any bit in 0x7 is set, reads the current gender and compares it with MALE, FEMALE and
 * UNKNOWN. There is no included layout, so no child binding is forwarded to.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCreateChatbotGenderBindingImpl extends LayoutCreateChatbotGenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound value get slots 4 to 7 in the array built by
        // mapBindings; slots 1 to 3 hold the image views, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenterio.R.id.tv_gender, 4);
        sViewsWithIds.put(com.fenterio.R.id.rl_female, 5);
        sViewsWithIds.put(com.fenterio.R.id.rl_male, 6);
        sViewsWithIds.put(com.fenterio.R.id.rl_unknwon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCreateChatbotGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, the gender holder, which is handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.rbUnknwon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full refresh, since it lies inside the 0x7 mask used by
                // executeBindings.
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
        // Only id 107 is handled; any other id returns false.
        if (107 == variableId) {
            setVm((viewmodel.CreateChatbotAssetsBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable viewmodel.CreateChatbotAssetsBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new vm recomputes all three selections.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGender((flow.StateFlowHolder<model.Gender>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGender(flow.StateFlowHolder<model.Gender> VmGender, int fieldId) {
        // Only field id 0 marks the gender bit and schedules a rebind.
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
        // The snapshot and clear under the lock keep changes that arrive mid-pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.Gender vmGenderGetValue = null;
        flow.ReadonlyStateFlowHolder vmGender = null;
        boolean vmGenderGetValueGenderMale = false;
        boolean vmGenderGetValueGenderUnknown = false;
        viewmodel.CreateChatbotAssetsBaseViewModel vm = mVm;
        boolean vmGenderGetValueGenderFemale = false;

        // Any dirty bit (holder 0x1, vm 0x2 or full refresh 0x4) recomputes all three flags
        // together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.gender
                    vmGender = vm.gender;
                }
                // A null holder drops the observation in slot 0.
                androidx.databinding.ViewDataBindingKtx.updateRegistration(this, 0, vmGender);


                // If the vm, holder or value is null, all three comparisons below are false and no
                // option shows as selected; otherwise at most one of them is true.
                if (vmGender != null) {
                    // read vm.gender.value
                    vmGenderGetValue = (model.Gender) vmGender.state.getValue();
                }


                // read vm.gender.value == Gender.MALE
                vmGenderGetValueGenderMale = (vmGenderGetValue) == (model.Gender.MALE);


                // read vm.gender.value == Gender.UNKNOWN
                vmGenderGetValueGenderUnknown = (vmGenderGetValue) == (model.Gender.UNKNOWN);


                // read vm.gender.value == Gender.FEMALE
                vmGenderGetValueGenderFemale = (vmGenderGetValue) == (model.Gender.FEMALE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each view gets its own comparison result; for example, a value of FEMALE selects
            // rbFemale and deselects rbMale and rbUnknwon.
            this.rbFemale.setSelected(vmGenderGetValueGenderFemale);
            this.rbMale.setSelected(vmGenderGetValueGenderMale);
            this.rbUnknwon.setSelected(vmGenderGetValueGenderUnknown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gender
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
