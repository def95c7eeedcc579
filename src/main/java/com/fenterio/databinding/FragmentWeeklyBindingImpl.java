/*
 * Exposes a screen whose root is a CoordinatorLayout and whose five inner views are located by
 * view id and carry no binding expressions. Nothing is observed, the view model is stored but
 * never read, and executeBindings only resets the dirty bits. The constructor's invalidateAll
 * still schedules one pass, which clears the 0x2 marker.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import weekly.WeeklyViewModel;

public class FragmentWeeklyBindingImpl extends FragmentWeeklyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No includes here; five views are matched by id into slots 1 to 5, out of six slots with
        // the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362844, 1);
        sViewsWithIds.put(2131362354, 2);
        sViewsWithIds.put(2131362838, 3);
        sViewsWithIds.put(2131363449, 4);
        sViewsWithIds.put(2131363792, 5);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentWeeklyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWeeklyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slots 2 and 3 are ConstraintLayouts, 1 the ToolbarLayout, 4
        // the TabLayout and 5 the ViewPager2, in the order the superclass constructor receives
        // them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single marker bit, so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // Only id 107 is accepted, and it requires the view model type or the cast throws
        // ClassCastException; any other id returns false.
        if (107 == variableId) {
            setVm((WeeklyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WeeklyViewModel Vm) {
        // Stored only, with no dirty bit or rebind, because no binding expression depends on it.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, resetting the bits under the lock is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
