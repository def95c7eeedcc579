/*
 * Binds a shampoo refill alert fragment and keeps one text view showing the string in the view
 * model's percentageText flow. setVm stores the view model and schedules a pass. executeBindings
 * reads the flow, registers it as observed local field 0 and writes its current value through
 * TextBindingAdapter. When the flow emits, onFieldChange sets flag 0x1 and the next pass rewrites
 * the text. A view model change and a flow emission therefore take the same read, register and
 * write path.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import adapter.TextBindingAdapter;
import flow.ReadonlyValueFlow;
import flow.ValueFlow;
import shampoorefillalert.ShampooRefillAlertViewModel;

public class FragmentShampooRefillAlertBindingImpl extends FragmentShampooRefillAlertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six fixed-id views fill slots 2 to 7; slot 0 is the root and slot 1, absent from
        // this map, is the text view the percentage is written to.
        sViewsWithIds.put(2131362770, 2);
        sViewsWithIds.put(2131363575, 3);
        sViewsWithIds.put(2131362024, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362635, 6);
        sViewsWithIds.put(2131363222, 7);
    }

    public FragmentShampooRefillAlertBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShampooRefillAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit above the two mapped flags, and it falls inside the
                // 0x7 mask used by executeBindings.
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
        if (107 == variableId) {
            setVm((ShampooRefillAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ShampooRefillAlertViewModel Vm) {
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
                return onChangeVmPercentageText((ValueFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPercentageText(ValueFlow<java.lang.String> VmPercentageText, int fieldId) {
        // Only fieldId 0 marks the percentage flag; any other id leaves the flags unchanged and
        // returns false.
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
            // The flags are copied and cleared under the lock. A change that arrives after the
            // copy sets its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShampooRefillAlertViewModel vm = mVm;
        java.lang.String vmPercentageTextGetValue = null;
        ReadonlyValueFlow vmPercentageText = null;

        // Mask 0x7 covers the percentage flow (0x1), vm (0x2) and full rebind (0x4), so a change
        // to any of them rereads the flow.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.percentageText
                    vmPercentageText = vm.percentageText;
                }
                // Runs even when vm is null. With a null flow the earlier registration for field 0
                // is dropped, so a replaced view model's flow no longer triggers rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPercentageText);

                if (vmPercentageText != null) {
                    // read vm.percentageText.getValue()
                    vmPercentageTextGetValue = (java.lang.String) vmPercentageText.delegate.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no vm or no flow the value stays null, and null is still passed to the adapter
            // instead of the write being skipped.
            TextBindingAdapter.setText(this.mboundView1, vmPercentageTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.percentageText
        flag 1 (0x2L): vm
    flag mapping end*/
}
