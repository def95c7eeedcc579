/*
 * Holds the views of a profile top-up row but binds no expressions to them. Three views are found
 * by id, and the only variable, a MyProfileTopupViewModel, is stored without marking anything
 * dirty. invalidateAll still sets bit 0x2 and requests a rebind, and executeBindings then only
 * clears the flags, so hasPendingBindings turns false after the first pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import profile.MyProfileTopupViewModel;

public class ViewMyProfileTopupBindingImpl extends ViewMyProfileTopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps three view ids to binding slots 1, 2 and 3, where mapBindings places the matching
        // views for the superclass.
        sViewsWithIds.put(2131362100, 1);
        sViewsWithIds.put(2131361942, 2);
        sViewsWithIds.put(2131361869, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMyProfileTopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with slot 0 the root layout held here and 1 to 3 passed to the superclass in
        // the order cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMyProfileTopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the view model id; any other id returns false.
        if (107 == variableId) {
            setVm((MyProfileTopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; no rebind follows because nothing in this layout reads it.
     */
    @Override
    public void setVm(@Nullable MyProfileTopupViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only zeroes the flags under the lock, since there are no view updates to perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
