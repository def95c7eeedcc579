/*
 * Binds a layout whose root ConstraintLayout holds a single CommonRecyclerView, which is passed to
 * the superclass from slot 1. No binding expression reads the view model. The dirty flags
 * therefore only record that a pass is due, and executeBindings just clears them.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;
import com.fenterio.common.component.widget.CommonRecyclerView;
import profile.ProfileTitleListViewModel;

public class FragmentProfileTitleListBindingImpl extends FragmentProfileTitleListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    static {
        // No included layouts; the two-entry binding array holds the root at slot 0 and the list
        // at slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewTapTitleList, 1);
    }

    public FragmentProfileTitleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentProfileTitleListBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // Zero local field ids are observed, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (CommonRecyclerView) bindings[1]
        );
        // views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction 0x2 is the only bit set; it keeps hasPendingBindings true until
            // the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((ProfileTitleListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileTitleListViewModel Vm) {
        // Stores the model without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because there are no view updates to make.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
