/*
 * Shows a button label taken from CongratulateSuperShampooViewModel.buttonTextRes, a state flow
 * holding an Integer text resource. Setting vm or a change in that flow sets a dirty bit and
 * requests a rebind. executeBindings then clears the bits, re-registers the flow under local id 0,
 * reads its current value and passes it to TextViewsBindingAdapter.setTextRes. The other views are
 * only held as references.
 */
package com.fenterio.databinding;

import android.view.View;

import com.fenterio.BR;
import com.fenterio.R;

import flow.ObservableValue2;
import flow.StateFlowHolder;
import persona.CongratulateSuperShampooViewModel;
import uibinding.TextViewsBindingAdapter;

public class FragmentCongratulateSuperShampooBindingImpl extends FragmentCongratulateSuperShampooBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_congratulate_persona, 2);
        sViewsWithIds.put(R.id.tv_tutorial_introduction_title, 3);
        sViewsWithIds.put(R.id.iv_frameLight, 4);
        sViewsWithIds.put(R.id.iv_persona_img, 5);
        sViewsWithIds.put(R.id.tv_super_shampoo, 6);
        sViewsWithIds.put(R.id.tv_someone_import_super_shampoo, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCongratulateSuperShampooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCongratulateSuperShampooBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, vm.buttonTextRes at local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The button and root come from slots without an id entry; their tags are cleared after
        // mapping.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4L, flag 2, the catch-all bit inside mask 0x7L, so the next pass
                // rebinds the button.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 107 is handled, cast to CongratulateSuperShampooViewModel; other ids return
        // false.
        if (107 == variableId) {
            setVm((CongratulateSuperShampooViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(CongratulateSuperShampooViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 marks a new vm; the rebind rereads buttonTextRes from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonTextRes((ObservableValue2<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonTextRes(ObservableValue2<java.lang.Integer> VmButtonTextRes, int fieldId) {
        // Only a BR._all change marks flag 0 and returns true.
        if (fieldId == BR._all) {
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
        CongratulateSuperShampooViewModel vm = mVm;
        StateFlowHolder vmButtonTextRes = null;
        java.lang.Integer vmButtonTextResValue = null;

        // The button depends on the flow alone, so any of the three bits rereads it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.buttonTextRes
                    vmButtonTextRes = vm.buttonTextRes;
                }
            // Runs even when the flow is null, so the registration follows the current vm.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmButtonTextRes);


                if (vmButtonTextRes != null) {
                    // read vm.buttonTextRes.getValue()
                    vmButtonTextResValue = (java.lang.Integer) vmButtonTextRes.state.getValue();
                }
        }
        // The value is null when vm or the flow is missing, and it is passed to setTextRes as is.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewsBindingAdapter.setTextRes(this.button, vmButtonTextResValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonTextRes
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
