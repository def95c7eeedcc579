/*
 * Binds a top-up page layout, a root ConstraintLayout holding one CommonRecyclerView, and has no
 * variables or expressions to apply. mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it to 1 and executeBindings clears it without touching any view.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public class FragmentTopupPageBindingImpl extends FragmentTopupPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public FragmentTopupPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 2 slots: 0 is rootLayout, 1 the recycler view found by id in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTopupPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field ids, so nothing is observed.
        super(bindingComponent, root, 0, (CommonRecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this class holds no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no views to update, clearing the flag is the whole pass and makes
            // hasPendingBindings false.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The recycler view has no expression, so it is found by id and placed in slot 1.
        sparseIntArray.put(2131363222, 1);
    }
}
