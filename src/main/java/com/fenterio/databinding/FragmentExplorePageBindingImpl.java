/*
 * Binds the explore page layout, which has no variables or expressions. It maps three views,
 * passes the included recycler layout (slot 1, wrapped by CommonRecyclerViewBinding.bind when
 * present) and the CommonRecyclerView (slot 2) to the base class, and keeps the root
 * ConstraintLayout. setVariable accepts any id without storing anything, onFieldChange ignores
 * every change, and executeBindings only clears the flag that invalidateAll sets.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExplorePageBindingImpl extends ExplorePageBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views with an id but no binding expression
    static {
        sViewsWithIds.put(2131362890, 1);
        sViewsWithIds.put(2131363222, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public FragmentExplorePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExplorePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , ((bindings[1]) != null) ? CommonRecyclerViewBinding.bind((View) bindings[1]) : null
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every id, so setting any variable reports success but has no effect
            // on the views.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false after the first pass, as
            // there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
}
