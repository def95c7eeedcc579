/*
 * Binds the shampoo top-up screen: a root ConstraintLayout with an included shampoo-state layout,
 * a recycler view and a ViewPager2. Its only binding work is to pass the ShampooViewModel given to
 * setVm on to the included state binding. mDirtyFlags bit 1 marks a change reported by that
 * binding, 2 a replaced view model and 4 a full invalidation. executeBindings takes and clears the
 * bits, forwards the view model when bit 2 or 4 is set, then runs the included binding.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import topupshampoo.ShampooViewModel;

public class FragmentTopUpShampooBindingImpl extends FragmentTopUpShampooBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public FragmentTopUpShampooBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 4 slots, slot 0 being rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTopUpShampooBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, the included state binding; slot 1 is wrapped only if mapBindings
        // found it.
        super(bindingComponent, root, 1, (LayoutTopUpShampooStateBinding) bindings[2], bindings[1] != null ? CommonRecyclerViewBinding.bind((View) bindings[1]) : null, (ViewPager2) bindings[3]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.layoutShampooState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which covers the narrower bits.
            this.mDirtyFlags = 4;
        }
        this.layoutShampooState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutShampooState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 107, the view model, is accepted.
        if (107 == variableId) {
            setVm((ShampooViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ShampooViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutShampooState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only one registered.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutShampooState((LayoutTopUpShampooStateBinding) object, fieldId);
    }

    private boolean onChangeLayoutShampooState(LayoutTopUpShampooStateBinding layoutTopUpShampooStateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, but it keeps hasPendingBindings true so the
            // pass still runs executeBindingsOn.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock so changes arriving during the pass schedule another.
            this.mDirtyFlags = 0;
        }
        ShampooViewModel Vm = this.mVm;
        // 6 is 4 plus 2: the view model is forwarded on a full invalidation or a replacement, not
        // for bit 1 alone.
        if ((6 & dirtyFlags) != 0) {
            this.layoutShampooState.setVm(Vm);
        }
        // Runs the included binding after it has received the view model.
        executeBindingsOn(this.layoutShampooState);
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        // Root slot 0 includes layout_top_up_shampoo_state into slot 2; the ids below fill slots 1
        // and 3.
        includes.setIncludes(0, new String[]{"layout_top_up_shampoo_state"}, new int[]{2}, new int[]{2131558921});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362890, 1);
        sViewsWithIds.put(2131363792, 3);
    }
}
