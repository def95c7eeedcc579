/*
 * Shows or hides a shampoo product screen according to a ShampooProductViewModel's
 * isShampoosVisible state, and hands the same view model to one included shampoo state binding.
 * setVm, an emission of that state, or a change in the included binding each ORs a bit into
 * mDirtyFlags under the lock; executeBindings takes and clears the bits, re-reads the state,
 * pushes values, and then runs the included binding's pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import adapter.ViewBindingAdapters;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.mybubble.R;
import flow.ObservableState;
import flow.ReadonlyState;
import shampoo.ShampooProductViewModel;

/**
 * Layout of mDirtyFlags: 0x1 is the isShampoosVisible state in slot 0, 0x2 is the included binding
 * in slot 1, 0x4 is set by setVm and 0x8 by invalidateAll.
 */
public class FragmentChatBotShampooProductBindingImpl extends ShampooProductBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public FragmentChatBotShampooProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, matching IncludedLayouts(6) in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentChatBotShampooProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observed local field slots, matching the two cases of
        // onFieldChange.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1], (ShampooStateBinding) bindings[2], (CommonRecyclerView) bindings[5], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        setContainedBinding(this.layoutShampooState);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so it alone makes the next pass write
            // everything.
            this.mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, Object value) {
        if (107 != variableId) {
            return false;
        }
        setVm((ShampooProductViewModel) value);
        return true;
    }

    @Override
    public void setVm(ShampooProductViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model is re-observed and handed to the included
            // binding.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutShampooState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each handler reacts only to fieldId 0 and ORs bit 1 << localFieldId.
                return onChangeVmIsShampoosVisible((ObservableState) object, fieldId);
            case 1:
                return onChangeLayoutShampooState((ShampooStateBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmIsShampoosVisible(ObservableState<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLayoutShampooState(ShampooStateBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean isShampoosVisible;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShampooProductViewModel viewModel = this.mVm;
        // 13 is 1 | 4 | 8. For example, setVm sets 4, and 4 & 13 is non-zero, so the state is
        // re-registered for the new view model and read again.
        long visibilityDirty = dirtyFlags & 13;
        if (visibilityDirty != 0) {
            ReadonlyState viewModelIsShampoosVisible = viewModel != null ? viewModel.isShampoosVisible : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShampoosVisible);
            // safeUnbox turns a null value, or a missing view model, into false, which hides the
            // root.
            isShampoosVisible = safeUnbox(viewModelIsShampoosVisible != null ? (Boolean) viewModelIsShampoosVisible.state.getValue() : null);
        } else {
            isShampoosVisible = false;
        }
        // 12 is 4 | 8, so an emission of the state alone (bit 1, and 1 & 12 = 0) updates
        // visibility without handing the view model over again.
        if ((dirtyFlags & 12) != 0) {
            this.layoutShampooState.setVm(viewModel);
        }
        if (visibilityDirty != 0) {
            ViewBindingAdapters.setVisible(this.mboundView0, isShampoosVisible);
        }
        // The included binding runs after receiving its view model, so it renders within this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.layoutShampooState);
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        // Slot 1, the layout container, includes the shampoo state layout as slot 2.
        includes.setIncludes(1, new String[]{"layout_chat_bot_shampoo_state"}, new int[]{2}, new int[]{R.layout.layout_chat_bot_shampoo_state});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These ids give slots 3, 4 and 5, which the constructor casts to AppCompatTextView,
        // AppCompatImageView and CommonRecyclerView.
        viewsWithIds.put(2131363575, 3);
        viewsWithIds.put(2131362024, 4);
        viewsWithIds.put(2131363222, 5);
    }
}
