/*
 * Binds a layout made of a root at slot 0 and a recycler view found by id at slot 1. No expression
 * in this class reads the view model, so a binding pass only clears the dirty flag. setVm and
 * setVariable store the vm in mVm and do nothing else.
 */
package com.fenterio.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.R;
import com.fenterio.common.component.widget.CommonRecyclerView;
import defaultimage.DefaultImageAvatarCategoryViewModel;

public class FragmentDefaultImageAvatarCategoryBindingImpl extends FragmentDefaultImageAvatarCategoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundView0;
    private long mDirtyFlags;

    static {
        // There are no included layouts; the recycler view is found only through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultImageAvatarCategoryRv, 1);
    }

    @SuppressLint("RestrictedApi")
    public FragmentDefaultImageAvatarCategoryBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                                         @NonNull final View root) {
        // Two slots are mapped: the root at index 0 and the recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentDefaultImageAvatarCategoryBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                                          @NonNull final View root,
                                                          @NonNull final Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange returns false for any
        // input.
        super(bindingComponent, root, 0, (CommonRecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only dirty bit this class uses. Any non-zero value keeps
            // hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 107 routes to setVm; any other id returns false.
        if (107 == variableId) {
            setVm((DefaultImageAvatarCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable final DefaultImageAvatarCategoryViewModel Vm) {
        // Only stores the value. executeBindings reads nothing from mVm, so no dirty bit or rebind
        // request goes with it.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags under the lock is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}
