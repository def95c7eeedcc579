/*
 * Maps the views of a discover page layout without binding any data. The root SwipeRefreshLayout
 * sits in slot 0, a ConstraintLayout in slot 1, an optional view wrapped by ViewBindingHelper in
 * slot 2, and a CommonRecyclerView in slot 3. No fields are observed and no variables are stored.
 * The dirty flag only records that an initial pass is due, and executeBindings simply clears it.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenterio.common.component.widget.CommonRecyclerView;

public class FragmentDiscoverPageBindingImpl extends FragmentDiscoverPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView1;

    private long mDirtyFlags;

    public FragmentDiscoverPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoverPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route. Slot 2 is wrapped
        // only when mapBindings found that view; otherwise the super constructor receives null.
        super(bindingComponent, root, 0, bindings[2] != null ? ViewBindingHelper.bind((View) bindings[2]) : null, (CommonRecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // 1 is the only bit this binding uses; there is no expression to evaluate, so
            // executeBindings just resets it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Static block
    static {
        // There are no includes; the two ids place their views in slots 2 and 3, matching the
        // casts in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362890, 2);
        sViewsWithIds.put(2131363222, 3);
    }
}
