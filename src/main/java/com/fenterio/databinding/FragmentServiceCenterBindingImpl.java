/*
 * Binds a service-center fragment layout. The constructor maps the view tree into nine slots,
 * passes slots 1 to 8 to the parent class as named views and keeps slot 0 as the root layout, then
 * marks the binding dirty. The only variable accepted, id 107, is stored by setVm. executeBindings
 * clears the dirty flags and writes no view, so hasPendingBindings returns true from invalidateAll
 * until the next pass.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import servicecenter.ServiceCenterViewModel;

public class FragmentServiceCenterBindingImpl extends FragmentServiceCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eight ids fill slots 1 to 8, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361905, 1);
        sViewsWithIds.put(2131362844, 2);
        sViewsWithIds.put(2131363740, 3);
        sViewsWithIds.put(2131363526, 4);
        sViewsWithIds.put(2131363225, 5);
        sViewsWithIds.put(2131361976, 6);
        sViewsWithIds.put(2131363554, 7);
        sViewsWithIds.put(2131362018, 8);
    }

    public FragmentServiceCenterBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[2]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the only mapped flag (0x1, vm) and marks a full rebind; any
                // non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only variable id 107 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((ServiceCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ServiceCenterViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
